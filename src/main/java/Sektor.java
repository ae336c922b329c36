/*
 * Holds the whole state of the ship's sector in static fields and shows it in a window with one
 * header row and nine device rows. Building an instance creates that window and registers it with
 * Horni. zobraz and napis redraw the window, and klik spends one available click. The static
 * poLetu runs once per flight round: it either advances production, devices and research and then
 * checks supplies for crashes, or counts down a crash that is still running. State is saved
 * through W.ulozSektor after every click, on close and at the end of each round, and poLetu needs
 * an instance to have been built first.
 */
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class Sektor {

    /**
     * Cleared by klik once the available clicks reach zero.
     */
    public static boolean start = false;
    /**
     * The window and its panel belong to each instance, while every game value below is static and
     * shared by all instances.
     */
    private final SektorOkno okno = new SektorOkno();
    private final JPanel panel = okno.getPanel();
    /**
     * Capped each normal round by the accumulator capacity; a negative value when the round is
     * checked starts an eight-round crash.
     */
    private static int energie = 0;
    private static int ep = 0; //energetické platby
    private static int klik = 0; //počet kliknutí k dispozici
    private static int chybaSektor = 0;//počet kol v havarijním režimu
    /**
     * Research points gathered toward the selected project; reset to 0 when a project completes.
     */
    private static int vyzkum = 0;
    /**
     * Selected project, 1 to 10 as handled in poLetu; set to 0 after a completion.
     */
    private static int vyzkumIndex = 0;
    private static int aku = 0; //kapacita akumulátoru
    private static int gen = 0; //výkon generátoru
    private static int ui = 1; //umělá inteligence
    private static int lab = 0;
    private static int labStav = -1;
    private static int pridZdroj = 0;//přídavný zdroj
    private static int vyzAkc = 1;//úroveň akcelerátoru
    private static int vyzAku = 1;//úroveň akumulátoru
    private static int vyzGen = 1;//úroveň generátoru
    private static int vyzUi = 1;//výzkum úroveň umělé inteligence
    private static int vyzLab = 0; //výzkum laboratoře
    private static int vyzPridZdroj = 0;//výzkum přídavného zdroje

    /**
     * The device rows use indexes 1 to 9, so slot 0 stays null.
     */
    private static Zarizeni[] zarizeni = new Zarizeni[10];
    /**
     * The built count of facility i, which kontrolaStavu multiplies by that facility's capacity.
     */
    private static int[] pocet = new int[10];
    private static int[] stav = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};//volný = nestavěno a nemá posádku
    /**
     * kontrolaStavu reads index 6 as the crew and indexes 7 to 9 as the three kinds of scientists.
     */
    private static int[] lidi = new int[10];
    /**
     * Created once when the class loads; each constructed Sektor adds it to its own panel.
     */
    private static Horni horni = new Horni();

    public Sektor() {
        
        // Ten rows: the header plus nine device rows.
        panel.setLayout(new GridLayout(10, 1));
        panel.setBackground(Zak.getPozadi());
        
        
        // Gives the header a reference to this instance before it is drawn and added.
        Horni.setSektor(this);
        horni.zobraz();
        panel.add(horni);
        

        // Index 0 is skipped, so the rows are numbered 1 to 9, the same indexes the facility
        // arrays use in kontrolaStavu.
        for (int i = 1; i < 10; i++) {
            zarizeni[i] = new Zarizeni(i);
            zarizeni[i].setSektor(this);
            zarizeni[i].zobraz();
            panel.add(zarizeni[i]);
        }

    }
    
    /**
     * Reads the background and border colours from Zak again each time, so a colour change since
     * the last showing appears. While a crash is running, the warning is shown again before the
     * texts are refreshed.
     */
    public void zobraz(){
        okno.setVisible(true);
        panel.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        horni.zobraz();
        for (int i = 1; i < 10; i++) {
            zarizeni[i].zobraz();
        }
        if(chybaSektor > 0) havarijni();
        napis();
    }
    
    public void napis(){
        horni.napis();
        for (int i = 1; i < 10; i++) {
            zarizeni[i].napis();
        }
    }

    /**
     * Redraws and saves right away, so each click is stored before the round ends; a failed save
     * is only reported. For example, klik 2 becomes 1 and start is unchanged, and the next call
     * gives 0 and clears start.
     */
    public void klik() {
        klik--;
        if(klik == 0) start = false;
        napis();
        try {
            W.ulozSektor();
        } catch (IOException e) {
            W.chyba("Sektor klik");
        }
    }
    
    /**
     * Hides the window instead of disposing of it, so zobraz can show the same components again.
     */
    public void zavri(){
        okno.setVisible(false);
        try {
            W.ulozSektor();
        } catch (IOException e) {
            W.chyba("Sektor zavri");
        }
    }
    
    public static void poLetu() {
        // A normal round grants two clicks; a crash round grants only one.
        if (chybaSektor == 0) {
            klik = klik + 2;
            // With no generator, only the extra source adds energy. Otherwise, for example, gen 2
            // at ship level 3 adds 3*10*3 = 90 plus the extra source's output.
            if (gen == 0) {
                energie = energie + Polozka.getVlastnost(5, pridZdroj);
            } else {
                energie = energie + ((gen + 1) * 10 * Lod.getUroven()) + Polozka.getVlastnost(5, pridZdroj);
            }

            // Each device row runs its own round step after production and before the cap is
            // applied.
            for (int i = 1; i < 10; i++) {
                zarizeni[i].poLetu();
            }

            // The capacity is the accumulator's property at its current level times 1000; a
            // property of 5 caps energie at 5000, and any excess is lost.
            int urovAku = Polozka.getUroven(3);
            int velAku = Polozka.getVlastnost(3, urovAku) * 1000;
            if (energie > velAku) energie = velAku;

            int[] vyz = Vyzkum.getVyzkum();
            // Example {2,1,1,3,4}: 2 + 8 + 30*1*3 + 4 = 104. Because vyz[2] and vyz[3] multiply, a
            // zero in either one removes that whole term.
            int vyzk = vyz[0] + vyz[1] * 8 + vyz[2] * 30 * vyz[3] + vyz[4];
            vyzkum = vyzkum + vyzk;

            // The points are compared with the length of the selected project at its current
            // level; any surplus is lost when vyzkum resets to 0.
            if (vyzkum >= Polozka.getDelkaVyz(vyzkumIndex, Polozka.getUroven(vyzkumIndex))) {
                String nazevVyzkumu = "Výzkum nezadán";
                // Indexes 1 to 6 raise sector research levels and 7 to 10 raise ship equipment
                // through Lod; any other index keeps the default name.
                switch (vyzkumIndex) {
                    case 1:
                        vyzAkc++;
                        nazevVyzkumu = "Akcelerátor";
                        break;
                    case 2:
                        vyzGen++;
                        nazevVyzkumu = "Generátor";
                        break;
                    case 3:
                        vyzAku++;
                        nazevVyzkumu = "Akumulátor";
                        break;
                    case 4:
                        vyzUi++;
                        nazevVyzkumu = "Umělá inteligence";
                        break;
                    case 5:
                        vyzPridZdroj++;
                        nazevVyzkumu = "Přídavný zdroj";
                        break;
                    case 6:
                        vyzLab++;
                        nazevVyzkumu = "Laboratoř";
                        break;
                    case 7:
                        Lod.setDetektor(Lod.getDetektor() + 1);
                        nazevVyzkumu = "Detektor";
                        break;
                    case 8:
                        Lod.setLaser(Lod.getLaser() + 1);
                        nazevVyzkumu = "Laser";
                        break;
                    case 9:
                        Lod.setMultiplikator(Lod.getMultiplikator() + 1);
                        nazevVyzkumu = "Multiplikátor";
                        break;
                    case 10:
                        Lod.setProdlouzeny(Lod.getProdlouzeny() + 1);
                        nazevVyzkumu = "Prodloužený let";
                        break;
                }
                // Item levels are recomputed and the item panel refreshed, so the raised level
                // takes effect right away.
                Polozka.nastavUrovne();
                Panel1.upravPolozka();
                // Both counters reset even when no project was selected, so a new project must be
                // chosen each time.
                vyzkum = 0;
                vyzkumIndex = 0;
                // The unchanged default name selects the red message saying no research is
                // running.
                if (nazevVyzkumu.equals("Výzkum nezadán")) {
                    W.ukaz("<html><font size=6 color='red'>Zpráva z velína kosmické lodi:<br><br>- neprobíhá žádný výzkum<br><br>- zadejte výzkumný projekt:<br>výzkumné centrum → velín → provést výzkum");
                } else {
                    W.ukaz("<html><font size=6 color='green'><center>Zpráva z velína kosmické lodi:<br>-byl ukončen výzkumný projekt:"
                            + "<br><font size=7 color='blue'>" + nazevVyzkumu + "</font><br>- zadejte nový výzkumný projekt</center>");

                }

            }
            // Shortages are checked only in normal rounds, so no crash rounds are added while a
            // crash is counting down.
            kontrolaStavu();
        } else {
            // The count drops before the warning is shown, so the warning gives the rounds left,
            // for example 8 becomes 7. No production, device step or research happens in this
            // round.
            chybaSektor--;
            klik++;
            havarijni();
        }
        // The top bar is redrawn and the state saved in both branches.
        Nahore.napis();

        try {
            W.ulozSektor();
        } catch (IOException e) {
            W.chyba("Sektor poLetu");
        }
    }
    
    /**
     * Only shows the warning with the current chybaSektor and changes no state.
     */
    private static void havarijni() {
        W.chyba("<HTML><h1>"
                + "<font color = 'red'>HAVARIJNÍ REŽIM potrvá: " + chybaSektor + " kol.<br></h1>"
                + "<h2>Během havárijního režimu neprobíhá výzkum, výstavba zařízení ani výroba energie!<br>"
                + "Doba letu je zkrácena na polovinu!<br>"
                + "Po letu získáš pouze 1 kliknutí");
    }
    
    /**
     * Each failed check adds its own rounds, so several shortages stack; for example, negative
     * energy (8) plus missing air (8) adds 16 rounds, with one message for each.
     */
    private static void kontrolaStavu(){
        int muzstvo = lidi[6];
        int vedci = lidi [7]+lidi[8]+lidi[9];
        int vsichni = muzstvo+vedci;
        if(ep<0){
            // Rounding down moves the value away from zero: -100 becomes -105, and -7 becomes
            // floor(-7.35) = -8.
            ep = (int)Math.floor(ep*1.05); // dluh roste i pod 20 EP
            W.chyba("<HTML><h2> <font color = 'red'>POZOR !!! Nedostatek EP!!<br>"
                    + " Každý den se zvýší dluh o 5%. Současný dluh: "+ep);
        }
        if(energie <0){
            chybaSektor += 8;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek energie<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br>"
                    + " (odstranit energeticky náročná zařízení!)<br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        // The crew must be at least 1.5 times the scientists: 6 crew with 4 scientists passes (12
        // is not below 12), and 5 crew fails (10 < 12).
        if(muzstvo*2<vedci*3){
            chybaSektor += 5;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek mužstva!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br>"
                    + " (vystěhovat vědecké pracovníky)<br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        // Facilities 1 to 5 are checked against everyone aboard; with nobody aboard, these checks
        // pass even when nothing is built.
        if(pocet[1]*Zarizeni.getKapacita(1)<vsichni){
            chybaSektor += 3;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek WC!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br>"
                    + " (Někoho vystěhovat nebo budovat WC)<br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[2]*Zarizeni.getKapacita(2)<vsichni){
            chybaSektor += 3;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek sprch!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br><br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[3]*Zarizeni.getKapacita(3)<vsichni){
            chybaSektor += 6;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek vody!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[4]*Zarizeni.getKapacita(4)<vsichni){
            chybaSektor += 8;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek vzduchu!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[5]*Zarizeni.getKapacita(5)<vsichni){
            chybaSektor += 4;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek potravin!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        // One unit of quarters holds 4 crew, and indexes 7, 8 and 9 hold 3, 2 and 1 per unit, each
        // checked only against its own occupants.
        if(pocet[6]*4<muzstvo){
            chybaSektor += 3;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek kajut pro mužstvo!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[7]*3<lidi[7]){
            chybaSektor += 4;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek kajut pro asistenty!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[8]*2<lidi[8]){
            chybaSektor += 5;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek kajut pro docenty!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
        if(pocet[9]<lidi[9]){
            chybaSektor += 6;
            W.chyba("<HTML><h2><font color = 'red'>HAVÁRIE !!!!<br>"
                    + "Nedostatek kajut pro vědce!<br>"
                    + "Havarijní režim potrvá: " + chybaSektor + " kol.<br>"
                    + "Je třeba vyřešit havárii!<br> <br><br>"
                    + "Během havárie neprobíhá výzkum, ani výroba energie!");
        }
    }

    public static int getEnergie() {
        return energie;
    }

    public static int getEp() {
        return ep;
    }

    public static int getKlik() {
        return klik;
    }

    public static int getChybaSektor() {
        return chybaSektor;
    }

    public static int getVyzkum() {
        return vyzkum;
    }

    public static int getVyzkumIndex() {
        return vyzkumIndex;
    }

    public static int getAku() {
        return aku;
    }

    public static int getGen() {
        return gen;
    }

    public static int getUi() {
        return ui;
    }

    public static int getLab() {
        return lab;
    }

    public static int getLabStav() {
        return labStav;
    }

    public static int getPridZdroj() {
        return pridZdroj;
    }

    public static int getVyzAku() {
        return vyzAku;
    }

    public static int getVyzAkc() {
        return vyzAkc;
    }

    public static int getVyzGen() {
        return vyzGen;
    }

    public static int getVyzUi() {
        return vyzUi;
    }

    public static int getVyzLab() {
        return vyzLab;
    }

    public static int getVyzPridZdroj() {
        return vyzPridZdroj;
    }

    /**
     * The index must be 0 to 9, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static int getPocet(int i) {
        return pocet[i];
    }

    public static int getStav(int i) {
        return stav[i];
    }

    public static int getLidi(int i) {
        return lidi[i];
    }

    public static Horni getHorni() {
        return horni;
    }

    /**
     * Stores the value as given; the counts set here feed the checks in kontrolaStavu at the next
     * normal round.
     */
    public static void setPocet(int i, int x){
        pocet[i] = x;
    }
    
    public static void setStav(int i, int x) {
        stav[i] = x;
    }

    public static void setLidi(int i, int x) {
        lidi[i] = x;
    }

    /**
     * The accumulator cap is applied only in poLetu, so a value set here can exceed capacity until
     * the next normal round.
     */
    public static void setEnergie(int x) {
        energie = x;
    }

    public static void setEp(int x) {
        ep = x;
    }

    public static void setKlik(int x) {
        klik = x;
    }

    /**
     * A positive value makes the next poLetu run a crash round and makes zobraz show the warning.
     */
    public static void setChybaSektor(int x) {
        chybaSektor = x;
    }

    public static void setVyzkum(int x) {
        vyzkum = x;
    }

    public static void setVyzkumIndex(int x) {
        vyzkumIndex = x;
    }

    public static void setAku(int x) {
        aku = x;
    }

    public static void setGen(int x) {
        gen = x;
    }

    public static void setUi(int x) {
        ui = x;
    }

    public static void setLab(int x) {
        lab = x;
    }

    public static void setLabStav(int x) {
        labStav = x;
    }

    public static void setPridZdroj(int x) {
        pridZdroj = x;
    }

    public static void setVyzAku(int x) {
        vyzAku = x;
    }

    public static void setVyzAkc(int x) {
        vyzAkc = x;
    }

    public static void setVyzGen(int x) {
        vyzGen = x;
    }

    public static void setVyzUi(int x) {
        vyzUi = x;
    }

    public static void setVyzLab(int x) {
        vyzLab = x;
    }

    public static void setVyzPridZdroj(int x) {
        vyzPridZdroj = x;
    }
}
