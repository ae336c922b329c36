/**
 * Shows one row of a building table for a single device type and turns its button clicks into
 * changes to the counters that Sektor holds statically. The index given to the constructor selects
 * the entry in every parallel table below, the row's picture and its name, and it keys every
 * Sektor call. Each button handler changes Sektor's state and then calls sektor.klik(), so
 * setSektor must be called before any button is used. poLetu advances construction and charges
 * energy once per call. zobraz applies colours, then napis rewrites the texts and enables or
 * disables buttons from the current counts.
 */
public class Zarizeni extends javax.swing.JPanel {

    private int cisloBarvy = 2;
    private int cisloFontu = 3;
    private final int index;
    /**
     * Parallel tables indexed by the device index. Entry 0 is a placeholder with zero values, and
     * indices must stay within 0..9.
     */
    private static final int[] kapacita = {0, 3, 4, 5, 6, 7, 4, 3, 2, 1};
    private static final int[] cena = {0, 50000, 80000, 100000, 150000, 200000, 500000, 1000000, 2000000, 4000000};
    private static final int[] en = {0, 500, 650, 500, 600, 700, 1000, 1500, 2000, 5000};
    /**
     * Energy drawn per built unit on each poLetu call. By contrast, en is paid once, when
     * construction starts.
     */
    private static final int[] enkolo = {0, 10, 30, 40, 50, 60, 80, 100, 150, 200};
    private static final int[] trvani = {0, 5, 6, 7, 8, 9, 10, 20, 25, 30};
    private static final String[] nazev = {"-", "WC", "Sprcha", "Zásobník<br>VODY", "Zásobník<br>VZDUCHU", "Zásobník<br>POTRAVIN", "Kajuta<br>MUŽSTVA", "Kajuta<br>ASISTENTŮ", "Kajuta<br>DOCENTŮ", "Kajuta<br>VĚDCE"};
    private final Popisek pocetLB = new Popisek("Počet", cisloBarvy, 5, cisloFontu);
    private final Popisek obrLB = new Popisek("", cisloBarvy, 5, cisloFontu);
    private final Popisek nazevLB = new Popisek("", cisloBarvy, 5, cisloFontu);
    private final Popisek kapacitaLB = new Popisek("kapacita", cisloBarvy, 5, cisloFontu);
    private final Popisek cenaLB = new Popisek("cena", cisloBarvy, 5, cisloFontu);
    private final Popisek enLB = new Popisek("<html><center>energie<br>na stavbu", cisloBarvy, 5, cisloFontu);
    private final Popisek enkoloLB = new Popisek("<html><center>denní<br>spotřeba", cisloBarvy, 5, cisloFontu);
    private final Popisek lidiLB = new Popisek("ubytováno", cisloBarvy, 5, cisloFontu);
    private javax.swing.ImageIcon image;
    private final Tlac stavTl = new Tlac("Postav");
    private final Tlac zborTl = new Tlac("Odstraň");
    private final Tlac ubytujTl = new Tlac("Ubytuj");
    private final Tlac vystehujTl = new Tlac("Vystěhuj");
    private Sektor sektor;
    private final Vyzkum vyzkum = new Vyzkum();


    public Zarizeni(int index) {
        this.index = index;
        setLayout(new java.awt.GridLayout(1, 12, 5, 5));


        this.add(obrLB);
        this.add(nazevLB);
        this.add(kapacitaLB);
        this.add(cenaLB);
        this.add(enLB);
        this.add(enkoloLB);
        this.add(pocetLB);
        this.add(stavTl);
        this.add(zborTl);
        this.add(lidiLB);
        this.add(ubytujTl);
        this.add(vystehujTl);

        // The picture path is relative to the working directory: obr, a separator, the index and
        // .jpg.
        image = new javax.swing.ImageIcon("obr" + W.fs + "" + index + ".jpg");
        obrLB.setIcon(image);

        stavTl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Zarizeni.this.stav();
            }
        });
        zborTl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Zarizeni.this.zbor();
            }
        });
        ubytujTl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Zarizeni.this.ubytuj();
            }
        });
        vystehujTl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Zarizeni.this.vystehuj();
            }
        });

    }// end konstruktor

    public void stav() {

        // Requires that the device is not under construction (stav below 0) and that enough EP and
        // energy are available. On success both costs are paid at once, and stav 0 starts the
        // build countdown.
        if ((Sektor.getStav(index) < 0 && cena[index] <= Sektor.getEp() && en[index] <= Sektor.getEnergie())) { // rozestavěné se znovu nestaví
            Sektor.setEnergie(Sektor.getEnergie() - en[index]);
            Sektor.setEp(Sektor.getEp() - cena[index]);
            Sektor.setStav(index,  0);
        }
        // Runs whether or not anything was built, so the view refreshes in every case.
        sektor.klik();
    }

    public void zbor() {
        int reply = javax.swing.JOptionPane.showConfirmDialog(null, "Opravdu odstranit zařízení?", "Odstranit zařízení", javax.swing.JOptionPane.YES_NO_OPTION);
        if (reply == javax.swing.JOptionPane.YES_OPTION) {
            // Keeps the built count from going below zero when nothing is standing.
            if (Sektor.getPocet(index) > 0) {
                Sektor.setPocet(index, Sektor.getPocet(index) - 1);
            }
        }
        sektor.klik();
    }

    public void ubytuj() {
        // Room equals built units times per-unit capacity. For index 6, with kapacita 4 and two
        // units built, lodging is allowed until 8 people are housed.
        if (Sektor.getPocet(index) * kapacita[index] > Sektor.getLidi(index)) {
            Sektor.setLidi(index, Sektor.getLidi(index) + 1);
        }
        sektor.klik();
    }

    public void vystehuj() {
        int reply = javax.swing.JOptionPane.showConfirmDialog(null, "Opravdu vystěhovat?", "Vystěhování", javax.swing.JOptionPane.YES_NO_OPTION);
        if (reply == javax.swing.JOptionPane.YES_OPTION) {
            if (Sektor.getLidi(index) > 0) {
                Sektor.setLidi(index, Sektor.getLidi(index) - 1);
            }
        }
        sektor.klik();
    }

    public void poLetu() {
        // A stav of -1 means idle; 0 and above counts the days already spent building.
        if (Sektor.getStav(index) > -1) {
            Sektor.setStav(index, (Sektor.getStav(index) + 1));
            // For index 1, with trvani 5, a build started at 0 reaches 5 on the fifth call. That
            // call resets stav to -1 and adds one unit.
            if (Sektor.getStav(index) == trvani[index]) {
                Sektor.setStav(index, -1);
                Sektor.setPocet(index, Sektor.getPocet(index) + 1);
            }
        }
        // Charged after the completion step, so a unit that finishes on this call already consumes
        // energy on the same call.
        Sektor.setEnergie(Sektor.getEnergie() - Sektor.getPocet(index) * enkolo[index]);
    }

    public void zobraz() {
        setBackground(Zak.getPozadi());
        setBorder(javax.swing.BorderFactory.createLineBorder(Zak.getRamecek(), 1));
        obrLB.setForeground(Zak.getBarva2());
        nazevLB.setForeground(Zak.getBarva2());
        nazevLB.setText("<html><center>" + nazev[index]);
        kapacitaLB.setForeground(Zak.getBarva2());
        cenaLB.setForeground(Zak.getBarva2());
        enkoloLB.setForeground(Zak.getBarva2());
        enLB.setForeground(Zak.getBarva2());
        pocetLB.setForeground(Zak.getBarva2());
        stavTl.setForeground(Zak.getBarva2());
        stavTl.vybarvi();
        zborTl.setForeground(Zak.getBarva2());
        zborTl.vybarvi();
        lidiLB.setForeground(Zak.getBarva2());
        ubytujTl.setForeground(Zak.getBarva2());
        ubytujTl.vybarvi();
        vystehujTl.setForeground(Zak.getBarva2());
        vystehujTl.vybarvi();
        // Indices below 6 offer no lodging, so their housing label and buttons are hidden.
        if (index < 6) {
            lidiLB.setVisible(false);
            ubytujTl.setVisible(false);
            vystehujTl.setVisible(false);
        }
        napis();
    }

    public void setSektor(Sektor sektor) {
        this.sektor = sektor;
    }

    public void napis() {

        // All four buttons first follow Sektor.start; the checks below can only disable buttons
        // further, never re-enable them.
        stavTl.setEnabled(Sektor.start);
        zborTl.setEnabled(Sektor.start);
        ubytujTl.setEnabled(Sektor.start);
        vystehujTl.setEnabled(Sektor.start);
        if (Sektor.getStav(index) > -1) {
            // Uses integer arithmetic: trvani 6 and stav 2 give 100 - 100 * 4 / 6 = 100 - 66 = 34
            // %.
            int hotovo = 100 - 100 * (trvani[index] - (Sektor.getStav(index))) / trvani[index];
            stavTl.setText("<html><center>" + "Hotovo:<br>" + hotovo + " %");

        } else {
            stavTl.setText("<html><center>" + "Postav<br>(za " + trvani[index] + " dnů)");
        }
        kapacitaLB.setText("<html><center>Kapacita:<br>" + kapacita[index]);
        // Nothing can be removed while no unit is built.
        if (Sektor.getPocet(index) == 0) {
            zborTl.setEnabled(false);
        }
        int lidi = Sektor.getLidi(index);
        // Disables lodging once the row is full, using the same capacity rule as ubytuj.
        if (Sektor.getPocet(index) * kapacita[index] <= lidi) {
            ubytujTl.setEnabled(false);
        }
        if (lidi == 0) {
            vystehujTl.setEnabled(false);
        }
        cenaLB.setText("<html><center>Cena:<br>" + cena[index] + " EP");
        enkoloLB.setText("<html><center>Spotřeba:<br>" + enkolo[index] + " MJ/den");
        enLB.setText("<html><center>Energie:<br>" + en[index] + " MJ");
        pocetLB.setText("<html><center>Počet:<br>" + Sektor.getPocet(index));
        lidiLB.setText("<html><center>Ubytováno:<br>" + Sektor.getLidi(index));
    }

    /**
     * Returns the per-unit capacity for index x, so callers can compute total room the same way
     * ubytuj does.
     */
    public static int getKapacita(int x) {
        return kapacita[x];
    }

}// end class
