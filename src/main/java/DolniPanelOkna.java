/*
 * Row of 40 star labels showing the pupil's progress from Zak. A positive value colours that many
 * stars green from the left, a negative value colours them red, and zero leaves all stars grey.
 * Reaching 40 subtracts 40, saves the pupil and calls Otazka.letime(); values below -40 are
 * clamped.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DolniPanelOkna extends JPanel {

    /**
     * The stars are stored at indices 1 to 40 so that an index matches the progress count.
     */
    private final Popisek[] postup = new Popisek[41];

    public DolniPanelOkna() {
        this.setLayout(new GridLayout(1, 40));
        this.setBackground(Color.black);
        for (int i = 1; i < 41; i++) {
            postup[i] = new Popisek("*");
            postup[i].setVisible(true);
            postup[i].setForeground(Color.gray);
            postup[i].setHorizontalAlignment(SwingConstants.CENTER);
            postup[i].setVerticalAlignment(SwingConstants.TOP);
            this.add(postup[i]);
        }
        zobrazPostup();
    }

    public void zobrazPostup() {
        int x = Zak.getPostup();
        // Example: progress 43 becomes 3 and is saved, after which three stars turn green.
        if (x >= 40) {
            x = x - 40;
            Zak.setPostup(x);
            try {
                W.ulozZaka();
            } catch (IOException e) {
                // A failed save is only reported; the reduced value stays in Zak, and
                // Otazka.letime still runs.
                W.chyba("Dolni panel okna uloz zaka");
            }
            Otazka.letime();
        }
        // Example: -45 is clamped to -40, so all stars turn red.
        if (x < -40) {
            x = -40;
            Zak.setPostup(x);
        }

        if (x > 0) {
            for (int i = 1; i < 41; i++) {
                if (i <= x) {
                    postup[i].setForeground(Zak.getZel());
                } else {
                    postup[i].setForeground(Color.gray);
                }
            }
        }

        if (x == 0) {
            for (int i = 1; i < 41; i++) {
                postup[i].setForeground(Color.gray);
            }
        }

        if (x < 0) {
            x = -x;
            for (int i = 1; i < 41; i++) {
                if (i <= x) {
                    postup[i].setForeground(Zak.getCerv());
                } else {
                    postup[i].setForeground(Color.gray);
                }
            }
        }
    }
}
