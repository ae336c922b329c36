/*
 * Shows a type C question, with the prompt on top and one button per option below it. Any button
 * press sends that option's text to Otazka.zjisti with the correct answer.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * Otázka typu C: výběr z možností oddělených středníkem, každá má své tlačítko.
 */
@SuppressWarnings("serial")
public class PanelC extends JPanel {

    private final Popisek otazkaLB = new Popisek("", 1, 2, 1);
    private final Popisek zaLB = new Popisek("", 1, 5, 1);
    private final JPanel moznostiP = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
    private final JPanel dolniP = new JPanel(new BorderLayout());

    public PanelC() {
        setLayout(new BorderLayout(5, 5));
        moznostiP.setOpaque(false);
        dolniP.setOpaque(false);
        dolniP.add(moznostiP, BorderLayout.CENTER);
        dolniP.add(zaLB, BorderLayout.SOUTH);
        add(otazkaLB, BorderLayout.CENTER);
        add(dolniP, BorderLayout.SOUTH);
    }

    public void zobrazit(Sada sada) {
        String[] R = PanelA.nactiRadek(sada);
        otazkaLB.setText(PanelA.html(R[1]));
        zaLB.setText(PanelA.html(R[4]));
        // Drops the previous question's buttons so they do not pile up.
        moznostiP.removeAll();
        // split without a limit drops trailing empty options, so a final ";" adds no blank button.
        for (String moznost : R[2].split(";")) {
            Tlac moznostBT = new Tlac(PanelA.html(moznost));
            // The raw option text, before HTML conversion, is compared with the correct answer in
            // R[3].
            moznostBT.addActionListener(e -> Otazka.zjisti(moznost, R[3]));
            moznostiP.add(moznostBT);
        }
    }
}
