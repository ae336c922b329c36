/*
 * Bottom strip of the question dialog: difficulty stars, correct and wrong counts, attempts, a
 * running clock, and buttons for the picture, sound and close. A Swing Timer fires every second,
 * increments cas and rewrites the clock label. zobraz() reads the current state from Otazka,
 * restarts a stopped clock and also refreshes the main window's progress strip. setObrazek must be
 * called before zobraz for the picture button to appear.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel odpovědí a jejich vyhodnocení
 */
public class DolniPanel extends JPanel {

    private Popisek okLB;
    private Popisek postupLB;
    private Popisek pokLB;
    private Popisek chLB;
    private Popisek obrLB;
    private Popisek zvukLB;
    private Popisek konecLB;
    private Popisek casLB;
    private JPanel panel = new JPanel();
    /**
     * Starting at -1 means the first tick shows 0:00.
     */
    private int cas = -1;
    // čas v sekundách (-1 = časovač zastaven)
    public Timer casovac = new Timer(1000, new PosluchacCasovace()); //časovač každou sekundu, viz třída PosluchacCasovace
    /**
     * The empty string hides the picture button in zobraz.
     */
    private String obrazek = "";
    // obrázek pro tlačítko obrázek

    public DolniPanel() {
        //obtiž, pokusy, správně a chybně
        postupLB = new Popisek("    *    ", 8, 5, 0);
        okLB = new Popisek("    0    ", 8, 5, 0);
        chLB = new Popisek("    0    ", 9, 5, 0);
        pokLB = new Popisek("    0    ", 9, 5, 0);
        casLB = new Popisek("    0:00   ", 1, 5, 0);
        konecLB = new Popisek("    Zavři   ", 9, 5, 0);
        obrLB = new Popisek("Obrázek", 9, 5, 0);
        zvukLB = new Popisek("Přehraj zvuk", 9, 5, 0);
        // The timer runs from construction, so the clock counts even before the first zobraz.
        casovac.start();
        this.setBackground(Zak.getPozadi());
        panel.setBackground(Zak.getPozadi());
        // Two rows of four cells, filled row by row in the order the labels are added below.
        panel.setLayout(new GridLayout(2, 4));
        this.add(panel);
        panel.add(chLB);
        panel.add(okLB);
        panel.add(postupLB);
        panel.add(casLB);
        panel.add(pokLB);

        panel.add(obrLB);
        panel.add(zvukLB);
        panel.add(konecLB);
        this.setVisible(true);
        this.setSize(900, 200);

        obrLB.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // The dialog is hidden before W.ukaz and shown again after it returns.
                Otazka.getDialog().setVisible(false);
                // schová okno
                String soubor = "obr_ota" + W.fs + W.getCestaOtazky() + W.fs + obrazek;
                Icon ikona = new ImageIcon(soubor);
                W.ukaz(ikona);
                Otazka.getDialog().setVisible(true);
            }
        });

        konecLB.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Setting -1 marks the clock as stopped, so the next zobraz restarts it from 0:00.
                cas = -1;
                casovac.stop();
                Otazka.zavri();
            }
        });
    }

    public void zobraz() {
        // Only a stopped clock is restarted; otherwise counting continues from the current cas,
        // including a value set through cas(int).
        if (cas < 0) {
            casovac.restart();
        }
        if (obrazek.equals("")) {
            obrLB.setVisible(false);
        } else {
            obrLB.setVisible(true);
        }
        zvukLB.setVisible(false);
        String s = "";
        // One star per difficulty level, e.g. difficulty 3 gives "***".
        for (int i = 1; i < Otazka.getObtiznost() + 1; i++) {
            s = s + "*";
        }
        postupLB.setText("<html><center>" + s);
        // Above 5, the star row is replaced by a number, e.g. difficulty 7 shows "7* ".
        if (Otazka.getObtiznost() > 5) {
            postupLB.setText("<html><center>" + Otazka.getObtiznost() + "* ");
        }

        okLB.setText("   " + Otazka.getOk() + "    ");
        chLB.setText("    " + Otazka.getCh() + "    ");

        pokLB.setText("<HTML><font size = 4> Počet pokusů : " + Otazka.getPocetPokusu());
        // With zero attempts the label is hidden, though it is still coloured green.
        if (Otazka.getPocetPokusu() == 0) {
            pokLB.setForeground(Zak.getZel());
            pokLB.setVisible(false);
        } else {
            pokLB.setVisible(true);
            pokLB.setForeground(Zak.getCerv());
        }
        // In first-try mode the label is always shown: with no attempts it warns that the answer
        // must be right first time; otherwise a struck-out note is appended to the attempt count.
        if (Otazka.getNapoprve()) {
            pokLB.setVisible(true);
            if (Otazka.getPocetPokusu() == 0) {
                pokLB.setText("<html><font size = 4>Musíš odpovědět<br>napoprvé!");
            } else {
                pokLB.setText(pokLB.getText() + "<br><strike>X napoprvé X</strike>");
            }
        }
        Okno.getDolni().zobrazPostup();


        this.setBackground(Zak.getPozadi());
        panel.setBackground(Zak.getPozadi());
    }

    private class PosluchacCasovace implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent arg0) {
            // Example: cas 75 gives s 15, m 1 and "1:15"; cas 65 gives s 5, padded to "1:05".
            cas++;
            int s = cas % 60;
            int m = cas / 60;
            if (s > 9) {
                casLB.setText(m + ":" + s + "   ");
            } else {
                casLB.setText(m + ":0" + s + "   ");
            }
        }
    }

    /**
     * The timer keeps counting up from this value; a negative value makes the next zobraz restart
     * the clock.
     */
    public void cas(int sekundy) {
        cas = sekundy;
    }

    public void setObrazek(String obr) {
        obrazek = obr;
    }
}
