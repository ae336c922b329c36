/*
 * Shows a type B question, with the prompt, the text before the answer, the answer field and the
 * text after it in one centred row. It reuses PanelA's line loading and HTML conversion.
 */
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Otázka typu B: zadání, text před odpovědí, okénko odpovědi a text za ní na jednom řádku.
 */
@SuppressWarnings("serial")
public class PanelB extends JPanel {

    /**
     * A separate static answer field from PanelA's, six columns wide.
     */
    public static final Texty odpovedT = new Texty("", 6);
    private final Popisek otazkaLB = new Popisek("", 1, 5, 1);
    private final Popisek predLB = new Popisek("", 1, 5, 1);
    private final Popisek zaLB = new Popisek("", 1, 5, 1);
    private String spravna = "";

    public PanelB() {
        // The vertical gap of 150 pushes the row 150 pixels below the panel's top edge.
        setLayout(new FlowLayout(FlowLayout.CENTER, 5, 150));
        odpovedT.setBorder(BorderFactory.createLineBorder(Zak.getBarva1(), 2));
        add(otazkaLB);
        add(predLB);
        add(odpovedT);
        add(zaLB);
        odpovedT.addActionListener(e -> Otazka.zjisti(odpovedT.getText(), spravna));
    }

    public void zobrazit(Sada sada) {
        String[] R = PanelA.nactiRadek(sada);
        otazkaLB.setText(PanelA.html(R[1]));
        predLB.setText(PanelA.html(R[2]));
        spravna = R[3];
        zaLB.setText(PanelA.html(R[4]));
        odpovedT.setText("");
    }
}
