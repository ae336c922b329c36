/*
 * Shows a type A question: the prompt fills the centre, and a row below it holds the text before
 * the answer, the answer field and the text after it. The static nactiRadek picks a question line
 * and splits it into fields, and html turns marker characters into HTML; PanelB and PanelC reuse
 * both. zobrazit stores the correct answer that the field's action listener compares against.
 */
import java.awt.BorderLayout;
import java.io.IOException;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Otázka typu A: zadání nahoře, pod ním text před odpovědí, okénko odpovědi a text za ní.
 */
@SuppressWarnings("serial")
public class PanelA extends JPanel {

    private static final Random RND = new Random();
    /**
     * Pairs of marker character and HTML tag, applied in this order by html.
     */
    private static final String[][] znacky = {{"☺", "<br>"}, {"☻", "<li>"}, {"♦", "<font size=4>"},
        {"♣", "<font size=5>"}, {"♠", "<font size=6>"}, {"•", "<font size=7>"}, {"↑", "<sup>"}, {"↓", "</sup>"},
        {"▼", "<sub>"}, {"▲", "</sub>"}, {"♀", "<center>"}, {"♂", "</center>"}, {"╚", "<p align=left>"}};
    /**
     * Static, so one answer field is shared by every PanelA instance.
     */
    public static final Texty odpovedT = new Texty("", 10);
    private final Popisek otazkaLB = new Popisek("", 1, 2, 1);
    private final Popisek predLB = new Popisek("", 1, 6, 1);
    private final Popisek zaLB = new Popisek("", 1, 4, 1);
    private String spravna = "";

    public PanelA() {
        setLayout(new BorderLayout(5, 5));
        JPanel odpovedP = new JPanel(new BorderLayout(5, 5));
        odpovedP.setOpaque(false);
        odpovedT.setBorder(BorderFactory.createLineBorder(Zak.getBarva1(), 2));
        odpovedP.add(predLB, BorderLayout.WEST);
        odpovedP.add(odpovedT, BorderLayout.CENTER);
        odpovedP.add(zaLB, BorderLayout.EAST);
        add(otazkaLB, BorderLayout.CENTER);
        add(odpovedP, BorderLayout.SOUTH);
        odpovedT.addActionListener(e -> Otazka.zjisti(odpovedT.getText(), spravna));
    }

    public void zobrazit(Sada sada) {
        String[] R = nactiRadek(sada);
        otazkaLB.setText(html(R[1]));
        predLB.setText(html(R[2]));
        spravna = R[3];
        zaLB.setText(html(R[4]));
        odpovedT.setText("");
    }

    /**
     * Vrátí části náhodné otázky sady (nebo otázky právě psané v otevřeném editoru)
     * a předá obrázek za § dolnímu panelu dialogu.
     */
    static String[] nactiRadek(Sada sada) {
        String radek = PravyPanelOkna.editorOtevreny() ? VytvorOtazky.getString() : null;
        if (radek == null) {
            // k runs from 1 to the set's question count, and k + 1 is the line index passed to
            // W.nacti, so the smallest index requested is 2.
            int k = 1 + RND.nextInt(Zak.getPocetOtazek(sada.getIndexSady()));
            try {
                radek = W.nacti(W.getRootOtazky() + W.fs + W.getCestaOtazky(), sada.getSouborOtazek(), k + 1);
            } catch (IOException e) {
                W.chyba(e);
            }
        }
        // The -1 limit keeps trailing empty fields, so R[4] exists even when the text after the
        // answer is empty.
        String[] R = radek.split("◘", -1);
        // Text after § in the last field goes to the dialog's lower panel as the picture, or ""
        // when there is no §.
        String[] za = R[4].split("§", -1);
        R[4] = za[0];
        Otazka.getDialog().getDolni().setObrazek(za.length > 1 ? za[1] : "");
        return R;
    }

    /**
     * Převede formátovací značky editoru otázek na HTML.
     */
    static String html(String text) {
        for (String[] z : znacky) {
            text = text.replace(z[0], z[1]);
        }
        return "<html>" + text;
    }
}
