/*
 * Runs a quiz session. start resets the session counters, loads the question sets ticked in
 * PravyPanelOkna.otazkyCH into sada, and shows a first question. nactiOtazku draws a random set
 * that is still enabled and shows its question on panel A, B or C according to the set's type.
 * zjisti checks the student's answer against the decoded correct answer and passes control to ok()
 * or ch(). Both update Zak and save it, and ok() then loads the next question. All state is static
 * and shared: sada, vybranaSada, nahled and pocetPokusu tie the current question to its set.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Random;

public class Otazka {
    private static int pocetPrikladu = 20;
    /**
     * vybranaSada indexes sada for the current question; ok and ch count correct and wrong answers
     * in this session; obtiznost is the shown set's difficulty, added to Zak's progress on a
     * scored answer.
     */
    private static int vybranaSada, ok, ch, obtiznost;
    /**
     * Wrong attempts on the current question; nactiOtazku resets it to 0 and it is compared
     * against the set's maximum attempts.
     */
    private static int pocetPokusu = 0;
    private static char typ = 'A';
    private static String obrazek = "";
    private static final Random RND = new Random();
    /**
     * Filled from index 0 without gaps; only the first pocetSad entries are valid, and at most 15
     * are filled because nactiSadu checks 15 checkboxes.
     */
    private static Sada[] sada = new Sada[16];
    private static Sada nahled = new Sada(); // sada ukázané otázky: vybraná, nebo sada otevřeného editoru
    private static int pocetSad = 0;
    private static Dialog dialog = new Dialog();
    private static DolniPanel dolni = new DolniPanel();
    private static PanelA panelA = new PanelA();
    private static PanelB panelB = new PanelB();
    private static PanelC panelC = new PanelC();

    private static final HraOkno hra = new HraOkno(dialog);
    private int citacCasu;

    /**
     * nactiSadu must run before nactiOtazku, because the draw uses pocetSad; with no set ticked it
     * is 0 and Random.nextInt(0) throws IllegalArgumentException.
     */
    public static void start() {
        pocetSad = 0;
        ok = 0;
        ch = 0;
        nactiSadu();
        nactiOtazku();
        dialog.setVisible(true);
    }
    public static void nactiSadu() {
        int j = 0;
        // j counts only the ticked boxes, so sada stays compact, while setIndexSady keeps the
        // checkbox index i so that Zak data and the checkbox can be found again.
        for (int i = 0; i < 15; i++) {
            if (PravyPanelOkna.otazkyCH[i].isSelected()) {
                sada[j] = new Sada();                                      // vytvoří novou sadu
                sada[j].setCisloSady(j);                                   // nastaví číslo sady
                sada[j].setIndexSady(i);
                String souborOtazek = Zak.getSouborSady(i);
                sada[j].setSouborOtazek(souborOtazek);
                try {
                    String param = W.nacti(W.getRootOtazky() + W.fs + W.getCestaOtazky(), souborOtazek, 1);
                    parametry(param, j);
                } catch (IOException e) {W.chyba(e);}
                j++;
            }
        }
        pocetSad = j;
    }
    /**
     * Pieces are split on §; the piece before the first § is skipped, and each later piece is
     * keyed by its first character. For example "x§TB§P3§M2§QA" gives type B, difficulty 3, at
     * most 2 attempts and first-try only. Unknown keys are ignored, an empty piece throws
     * StringIndexOutOfBoundsException and a non-numeric P or M value throws NumberFormatException.
     */
    public static void parametry(String str, int index) {                  // vloží parametry dané sady
        if (str.contains("♀")){str=K.dekodujPrvniRadek(str);}
        String[] casti = str.split("§");
        for (int i = 1; i < casti.length; i++) {
            obrazek = "";
            if (casti[i].charAt(0) == 'T') {sada[index].setTyp(casti[i].charAt(1));}
            if (casti[i].charAt(0) == 'P') {sada[index].setObtiznost(Integer.parseInt(casti[i].substring(1, casti[i].length())));}
            if (casti[i].charAt(0) == 'M') {sada[index].setMaxPokusu(Integer.parseInt(casti[i].substring(1, casti[i].length())));}
            if (casti[i].charAt(0) == 'F' && casti[i].charAt(1) == 'A') {sada[index].setDesetinne(true);}
            if (casti[i].charAt(0) == 'F' && casti[i].charAt(1) == 'N') {sada[index].setDesetinne(false);}
            if (casti[i].charAt(0) == 'Q' && casti[i].charAt(1) == 'A') {sada[index].setQ(true);}
            if (casti[i].charAt(0) == 'Q' && casti[i].charAt(1) == 'N') {sada[index].setQ(false);}
        }
    }
    private class PosluchacCasovace implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            citacCasu++;
            dialog.getDolni().cas(citacCasu);
        }
    }
    /**
     * Redraws up to 5000 times until the drawn set's checkbox is still enabled; ok() disables a
     * set once all its questions are done. If no draw succeeds, the closing message with the
     * session totals is shown instead.
     */
    public static void nactiOtazku() {
        pocetPokusu = 0;
        int pokus = 0;
        int i = 0;
        do {
            pokus++;
            if (pokus >= 5000) {
                dialog.setVisible(false);
                W.ukaz("<HTML><CENTER><Font size=7 color='green'>Gratuluji !!!<br> <Font size=5> Dodělal jsi všechny otázky.<br> Dobře : " + ok + "<Font size=5 color='red'>  Chyb : " + ch+" <br> <Font size=6 color='green'>Zavolej učitele !");
                zavri();
            }
           vybranaSada = RND.nextInt(pocetSad);
           i=sada[vybranaSada].getIndexSady();
        } while (!PravyPanelOkna.otazkyCH[i].isEnabled() && pokus < 5000);
        // The type and difficulty come from nahled, but i and the checkbox checks still come from
        // the drawn set.
        nahled = PravyPanelOkna.editorOtevreny() ? VytvorOtazky.getSada() : sada[vybranaSada]; // náhled editoru
        obtiznost = nahled.getObtiznost();
        typ = nahled.getTyp();
        // False only when all 5000 draws hit disabled sets, and then no panel is shown.
        if (PravyPanelOkna.otazkyCH[i].isEnabled()) {
            if (typ == 'A') {
                panelA.zobrazit(nahled);
                dialog.zobrazit(panelA);
                PanelA.odpovedT.requestFocus(false);
            }
            if (typ == 'B') {
                panelB.zobrazit(nahled);
                dialog.zobrazit(panelB);
            }
            if (typ == 'C') {
                panelC.zobrazit(nahled);
                dialog.zobrazit(panelC);
            }
        }
    }
    /**
     * The decimal branch runs only for a decimal set when neither answer contains ';' or '/'.
     * Otherwise both answers are compared as trimmed text.
     */
    public static void zjisti(String odp, String spravna) {
        spravna = K.dekoduj(spravna);
        if (nahled.getDesetinne() == true && spravna.contains(";") != true && spravna.contains("/")  !=true && odp.contains(";")!=true && odp.contains("/")!=true) {  // otázky s desetinnými čísly
            // Commas become dots, so "2,5" and "2.5" both parse to 2.5 and are compared as exact
            // doubles.
            String spravnaT = spravna.replace(",", ".");
            String odpT = odp.replace(",", ".");
            try {
                double dSpravna = Double.parseDouble(spravnaT);
                double dOdp = Double.parseDouble(odpT);
                // A wrong answer counts as a mistake only while attempts remain or when the
                // maximum is 0 or less. Once the limit is used up it goes to ok(), which moves on
                // without scoring: with a maximum of 2 and pocetPokusu 2, a third wrong answer
                // just advances.
                if (dSpravna != dOdp && (pocetPokusu < nahled.getMaxPokusu() || nahled.getMaxPokusu() <= 0)) {
                    ch(spravna);
                } else {
                    ok();
                }
            } catch (IllegalArgumentException e) {
                dialog.setVisible(false);
                W.chyba("Musíš zadat číslo!");
                dialog.setVisible(true);
            }

        } else {                                                  // otázky s celými čísly i textem
            String spravna_ = spravna.trim();                     //správná odpověď
            String odp_ = odp.trim();                             //odpověď studenta
            odp_ = odp_.replace("Í", "0");  //náhrada nuly
            boolean spravne = false;
            if (odp_.equals(spravna_)) { spravne = true; }
            // Alternatives are separated by œ and any one of them is accepted. spravna is rebuilt
            // for display in ch, so "4œčtyři" is shown as "4   ;    čtyři   ;    ".
            if(spravna_.contains("œ")){
                String[] Rsp = spravna_.split("œ");
                spravna="";
                for(int i=0;i<Rsp.length;i++){
                    spravna+=Rsp[i]+"   ;    ";
                    if (Rsp[i].equals(odp_)) {spravne = true;}
                }
            }
            if (spravne != true && (pocetPokusu < nahled.getMaxPokusu() || nahled.getMaxPokusu() <= 0)) {
                ch(spravna);
            } else {
                ok();
            }
        }
    }
    /**
     * Scores only if the set is not first-try-only or no wrong attempt was made yet, and only
     * while attempts remain. The question always counts as done for its set, the checkbox label
     * becomes "file (done/total)", and a finished set is unticked and disabled so that nactiOtazku
     * skips it.
     */
    public static void ok() {
    	// The checkbox index comes from the drawn set, not from nahled, so answers given in editor
    	// preview still count toward the drawn set.
    	int i=sada[vybranaSada].getIndexSady();
        if (nahled.getQ() != true || pocetPokusu <= 0) {
            if (pocetPokusu < nahled.getMaxPokusu() || nahled.getMaxPokusu() <= 0) {
                ok++;
                Zak.setOk(Zak.getOk()+1);
                Zak.ukazUsp();
                Zak.setPostup(Zak.getPostup()+obtiznost);
            }
        }
        Zak.setVypocitanych(i,Zak.getVypocitanych(i)+1);  
        W.ulozPoctyPrikladu();
        PravyPanelOkna.otazkyCH[i].setText(Zak.getSouborSady(i)+" ("+Zak.getVypocitanych(i)+"/"+Zak.getPocetOtazek(i)+")");
        if (Zak.getVypocitanych(i)>=Zak.getPocetOtazek(i)){PravyPanelOkna.otazkyCH[i].setEnabled(false); PravyPanelOkna.otazkyCH[i].setSelected(false);}
        try { W.ulozZaka();}
        catch (IOException e) {W.chyba("Ukládání žáka při Otázka.OK");}
        nactiOtazku();
    }
    /**
     * Hides the quiz dialog, then hands over to the game window.
     */
    public static void letime() { /////// start hry
        zavri();
        hra.zacniHru();
    	
    }
    /**
     * Each mistake costs 2 progress points and raises pocetPokusu, which zjisti and ok() compare
     * with the set's maximum.
     */
    public static void ch(String spravna) {
        ch++;
        Zak.setCh(Zak.getCh()+1);
        Zak.ukazUsp();
        pocetPokusu++;
        Zak.setPostup(Zak.getPostup()-2);
        dialog.getDolni().zobraz();
        // The dialog is hidden while the message shows and made visible again afterwards.
        dialog.setVisible(false);
        String uc;
        // From the third wrong attempt the message suggests calling the teacher; first-try sets
        // add a note that the question can no longer earn stars.
        if (pocetPokusu >= 3) { uc = "<br>Nechceš zavolat učitele ?"; } else { uc = ""; }
        if(nahled.getQ()){uc="<br>Tato otázka měla být zodpovězena hned napoprvé.<br>Za tuto otázku již nemůžeš získat žádné hvězdičky!<br><br>"+uc;}
        // With a limit, the correct answer is also shown on the attempt that reaches it; without a
        // limit only the attempt count is shown.
        if (nahled.getMaxPokusu() > 0) {W.ukaz("<HTML><Font size=7 color='red'>Chyba ! <br>Oprav se !<br> Počet pokusů " + pocetPokusu + " z " + nahled.getMaxPokusu()+uc); if(nahled.getMaxPokusu()==pocetPokusu){W.ukaz("<HTML><Font size=7 color='red'>Správná odpověď: "+spravna);}
           } else {W.ukaz("<HTML><Font size=7 color='red'>Chyba ! <br>Oprav se !<br>Počet pokusů " + pocetPokusu+uc);}
        dialog.setVisible(true);
        try { W.ulozZaka();}
        catch (IOException e) {W.chyba("Ukládání žáka při Otázka.Chyba");}
        if (!dialog.isVisible()) nactiOtazku(); // dokud dialog ukazuje otázku, žák ji opravuje
    }

    public static void zavri() {dialog.setVisible(false);}

   
    public static int getOk() {     return ok;}
    public static boolean getNapoprve() {    return nahled.getQ();}                // sada napoprvé ?
    public static int getCh() {       return ch;    }
    public static int getPocetPokusu() {        return pocetPokusu;  }
    public static int getObtiznost() {       return obtiznost;}

    public static Dialog getDialog() {
        return dialog;
    }
    public static String getObrazek() {
        return obrazek;
    }

    public static HraOkno getHraOkno() {
        return hra;
    }

}
