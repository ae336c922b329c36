/*
 * Top toolbar of the game screen: labels for score, EP, energy and generator output, plus buttons
 * that act on the static state in Sektor, Lod and Zak. Each button changes that state and then
 * calls sektor.klik(). The Sektor instance must be set through setSektor before any button or the
 * close label is clicked. zobraz applies the colour scheme and then calls napis, which sets
 * enabled states and texts.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Horní lišta s tlačítky
 */
public class Horni extends JPanel {

    /**
     * The colour number and font number passed to every label below.
     */
    int cisloBarvy = 1;
    int cisloFontu = 3;
    private Popisek zavriLB = new Popisek("ZAVŘI", cisloBarvy, 5, cisloFontu);
    private Popisek vyzkumLB = new Popisek("<html><center>Velín", cisloBarvy, 5, cisloFontu);
    private Popisek infoLB = new Popisek("Nápověda", cisloBarvy, 5, cisloFontu);
    private Popisek skoreLB = new Popisek("Skóre", cisloBarvy, 5, cisloFontu);
    private Popisek epLB = new Popisek("EP", cisloBarvy, 5, cisloFontu);
    private Popisek generLB = new Popisek("Generátor", cisloBarvy, 5, cisloFontu);
    private Popisek nicLB = new Popisek("", cisloBarvy, 5, cisloFontu);
    private Popisek energieLB = new Popisek("<html><center>Energie", cisloBarvy, 5, cisloFontu);
    private Tlac startTl = new Tlac("START");
    private Tlac prevedTl = new Tlac("Skóre → EP");
    private Tlac epplusTl = new Tlac("EP +5%");
    private Tlac energieplusTl = new Tlac("Energie +5%");
    /**
     * Static and set only through setSektor; it must be set before any listener fires.
     */
    private static Sektor sektor;

    public Horni() {
        // Twelve columns, one per component added below, in order.
        this.setLayout(new GridLayout(1, 12, 5, 5));
        this.add(startTl);
        this.add(skoreLB);
        this.add(prevedTl);
        this.add(epLB);
        this.add(energieLB);
        this.add(generLB);
        this.add(zavriLB);
        this.add(vyzkumLB);
        this.add(infoLB);
        this.add(nicLB);
        this.add(epplusTl);
        this.add(energieplusTl);

        zavriLB.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // The start flag is cleared before the sector is closed.
                Sektor.start = false;
                sektor.zavri();
            }
        });

        vyzkumLB.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                LevyPanelOkna.getVyzkum().zobraz();
            }
        });

        infoLB.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                String[] tlacitka = {"Celá nápověda", "Zavři"};
                String uvod = "<html><font size=5>Mužstvo musí tvořit alespoň 60% posádky!<br> (na 3 členy mužstva maximálně 2 vědečtí pracovníci)<br>";
                String asistent = "1 asistent zpracuje 1 část projektu za den<br>";
                String skupina = "4 asistenti a 1 docent tvoří pracovní skupinu, která zpracuje 8 částí za den<br>";
                String tym = "3 pracovní skupiny a 1 vědec tvoří vědecký tým, který zpracuje 30 částí za den <br>";
                // "Celá nápověda" is option index 0, which equals YES_OPTION, so picking it opens
                // the help PDF. "Zavři" is the default.
                int rc = JOptionPane.showOptionDialog(null, uvod + asistent + skupina + tym, "Nápověda", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, tlacitka, tlacitka[1]);
                if (rc == JOptionPane.YES_OPTION) {
                    W.pdf("help.pdf");
                }
            }
        });

        startTl.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                Sektor.start = true;
                sektor.klik();
            }
        });

        prevedTl.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Score becomes EP at the Zak.getUsp rate and is added to the current EP, with the
                // sum truncated. For example, score 120 at rate 2.5 adds 300 EP.
                Sektor.setEp((int) (Lod.getSkore() * Zak.getUsp() + Sektor.getEp()));
                Lod.setSkore(0);
                PanelHra.skore_LB.setText("" + Lod.getSkore());
                sektor.klik();
            }
        });

        epplusTl.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Adding 0.5 before the cast rounds to the nearest integer, e.g. 30 EP gives 31.5
                // + 0.5 and becomes 32.
                Sektor.setEp((int) (Sektor.getEp() * 1.05 + 0.5));
                sektor.klik();
            }
        });


        energieplusTl.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int novaEn = (int) (Sektor.getEnergie() * 1.05 + 0.5);
                // The cap is the accumulator's property 3 times 1000. For example, a property of 5
                // caps at 5000, so 4900 gives 5145 and is cut to 5000.
                int maxEn = Polozka.getVlastnost(3, Sektor.getAku()) * 1000;
                if (novaEn > maxEn) {
                    novaEn = maxEn;
                }
                Sektor.setEnergie(novaEn);
                sektor.klik();
            }
        });
    }

    public void zobraz() {
        this.setBackground(Zak.getPozadi());
        this.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 4));
        vyzkumLB.setForeground(Zak.getBarva1());
        infoLB.setForeground(Zak.getBarva1());
        zavriLB.setForeground(Zak.getCerv());
        epLB.setForeground(Zak.getZel());
        energieLB.setForeground(Zak.getZel());
        skoreLB.setForeground(Zak.getZel());
        generLB.setForeground(Zak.getZel());
        prevedTl.vybarvi();
        startTl.vybarvi();
        epplusTl.vybarvi();
        energieplusTl.vybarvi();

        napis();
    }

    /**
     * Text v tlačítkách
     */
    public void napis() {
        // Converting and both +5% buttons work only while a run is started.
        prevedTl.setEnabled(Sektor.start);
        epplusTl.setEnabled(Sektor.start);
        energieplusTl.setEnabled(Sektor.start);
        napisEpEn();
        // START is enabled only when clicks remain and no run is started.
        if (Sektor.getKlik() > 0 && !Sektor.start) {
            startTl.setEnabled(true);
        } else {
            startTl.setEnabled(false);
        }
        // Converting is disabled at zero score even during a run.
        if (Lod.getSkore() == 0) {
            prevedTl.setEnabled(false);
        }
        skoreLB.setText("<html><center>Skóre:<BR>" + Lod.getSkore());

        startTl.setText("<html><center>START <br>(" + Sektor.getKlik() + " kliknutí)");
        // The conversion rate is shown truncated to an integer.
        prevedTl.setText("<html><center>Skóre → EP<br>" + (int) Zak.getUsp() + " : 1");
    }

    public static void setSektor(Sektor sek) {
        sektor = sek;
    }

    public void napisEpEn() {
        energieLB.setText("<html><center>Akumulátor:<BR>" + Sektor.getEnergie() + " MJ");
        // Example: generator 2 at ship level 3 gives (2+1)*10*3 = 90 MJ, plus the extra source's
        // property 5.
        if (Sektor.getGen() > 0) {
            generLB.setText("<html><center>Zdroj:<BR>" + ((Sektor.getGen() + 1) * 10 * Lod.getUroven() + Polozka.getVlastnost(5, Sektor.getPridZdroj()))
                    + " MJ/den");
            // výkon odemčených generátorů roste s úrovní lodi
        } else {
            // With no generator, only the extra source's output is shown.
            generLB.setText("<html><center>Zdroj:<BR>" + (Polozka.getVlastnost(5, Sektor.getPridZdroj()))
                    + " MJ/den");
        }
        epLB.setText(Sektor.getEp() + " EP");
    }
}
