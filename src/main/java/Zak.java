/**
 * Holds the application's shared state in static fields: the user's name, birth data and encoded
 * password, the tally of correct and wrong answers with a derived success percentage, the colour
 * scheme and fonts, and fixed-size per-index tables of counts and set file names. Other classes
 * read and write this state through static getters and setters. setOk and setCh each recompute the
 * percentage, so usp stays in step with the tallies. Colour setters only store values; vybarvi
 * pushes them to the panels and settings window. The two dialogs are created once when the class
 * loads and are then shown and hidden rather than rebuilt.
 */
public class Zak {

    private static String jmeno = "";
    private static String narozen = "";
    private static int ok = 0;
    private static int ch = 0;
    /**
     * Success percentage from 0 to 100, recomputed by setUsp; it starts at 100 so an empty tally
     * shows full success.
     */
    private static int usp = 100;
    private static int postup = 0;
    private static java.awt.Color barva1 = java.awt.Color.cyan;
    private static java.awt.Color barva2 = java.awt.Color.blue;
    private static java.awt.Color barva3 = java.awt.Color.blue;
    private static java.awt.Color pozadi = java.awt.Color.black;
    private static java.awt.Color ramecek = java.awt.Color.blue;
    private static final java.awt.Color cerv = java.awt.Color.red;
    private static final java.awt.Color zel = java.awt.Color.green;
    /**
     * Holds the integer produced by zakodujHeslo rather than the typed text, because porovnejHeslo
     * compares encoded values.
     */
    private static int heslo;
    private static java.awt.Font font0 = new java.awt.Font("Serif", java.awt.Font.BOLD, 32);
    private static java.awt.Font font1 = new java.awt.Font("Serif", java.awt.Font.BOLD, 24);
    private static java.awt.Font font2 = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24);
    private static java.awt.Font font3 = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 20);
    /**
     * Fixed sizes: indexes must stay in 0..19 here and 0..15 for the two tables below, or the
     * indexed accessors throw ArrayIndexOutOfBoundsException.
     */
    private static int[] pocetVypocitanych = new int[20];
    private static int[] pocetOtazek = new int[16];
    private static String[] souborSady = new String[16];
    private static final Nastaveni nastav = new Nastaveni();
    private static final VyberBarvu nastavBarvu = new VyberBarvu();
    public static final boolean ucitel = false;
    public static boolean konec = false;

    public static String getJmeno() {
        return jmeno;
    }

    public static String getNarozen() {
        return narozen;
    }

    public static int getHeslo() {
        return heslo;
    }

    public static int getOk() {
        return ok;
    }

    public static int getCh() {
        return ch;
    }

    /**
     * The stored value is an int, so the returned float never has a fractional part.
     */
    public static float getUsp() {
        return usp;
    }

    public static int getPostup() {
        return postup;
    }

    public static java.awt.Color getBarva1() {
        return barva1;
    }

    public static java.awt.Color getBarva2() {
        return barva2;
    }

    public static java.awt.Color getBarva3() {
        return barva3;
    }

    public static java.awt.Color getRamecek() {
        return ramecek;
    }

    public static java.awt.Color getPozadi() {
        return pozadi;
    }

    public static java.awt.Color getCerv() {
        return cerv;
    }

    public static java.awt.Color getZel() {
        return zel;
    }

    public static java.awt.Font getFont0() {
        return font0;
    }

    public static java.awt.Font getFont1() {
        return font1;
    }

    public static java.awt.Font getFont2() {
        return font2;
    }

    public static java.awt.Font getFont3() {
        return font3;
    }

    public static int getVypocitanych(int index) {
        return pocetVypocitanych[index];
    }

    public static int getPocetOtazek(int index) {
        return pocetOtazek[index];
    }

    public static String getSouborSady(int index) {
        return souborSady[index];
    }


    // SETREY:
    public static void setJmeno(String jm) {
        jmeno = jm;
    }

    public static void setHeslo(int h) {
        heslo = h;
    }

    public static void setNarozen(String nar) {
        narozen = nar;
    }

    public static void setPostup(int x) {
        postup = x;
    }

    public static void setOk(int x) {
        ok = x;
        setUsp();
    }

    public static void setCh(int x) {
        ch = x;
        setUsp();
    }

    /**
     * With ok 3 and ch 1 this gives 3 / 4.0 * 100 = 75; the float cast keeps the division from
     * truncating to 0. With no wrong answers the result is 100, even when ok is also 0, and the
     * zero divisor is never reached.
     */
    public static void setUsp() {
        if (ch == 0) {
            usp = 100;
        } else {
            usp = Math.round((ok / (float) (ok + ch) * 100));
        }
    }

    /**
     * Writes the green and red tally as HTML into one LevyPanelOkna label and the percentage into
     * another. Call setOk or setCh first so that usp is current.
     */
    public static void ukazUsp() {
        LevyPanelOkna.okch_LB.setText("<html><font color = 'green'> " + getOk() + "</font> : " + "<font color = 'red'>    " + getCh());
        LevyPanelOkna.usp_LB.setText(usp + " %");
    }

    public static void setBarva1(java.awt.Color b) {
        barva1 = b;
    }

    public static void setBarva2(java.awt.Color b) {
        barva2 = b;
    }

    public static void setBarva3(java.awt.Color b) {
        barva3 = b;
    }

    public static void setRamecek(java.awt.Color b) {
        ramecek = b;
    }

    public static void setPozadi(java.awt.Color b) {
        pozadi = b;
    }


    public static void setVypocitanych(int index, int pocet) {
        pocetVypocitanych[index] = pocet;
    }

    public static void setPocetOtazek(int index, int pocet) {
        pocetOtazek[index] = pocet;
    }

    public static void setSouborSady(int index, String soubor) {
        souborSady[index] = soubor;
    }

    /**
     * Encodes the typed text the same way the stored value was made and compares the two integers.
     */
    public static boolean porovnejHeslo(String h) {
        int kod = zakodujHeslo(h);
        return ((kod == getHeslo()));
    }

    /**
     * Starts at 1205 and adds each character's code plus 108 times its position. For "ab": 1205 +
     * 97 + 0 = 1302, then 1302 + 98 + 108 = 1508. A null argument throws NullPointerException at
     * h.length().
     */
    public static int zakodujHeslo(String h) {
        int hs = 1205;
        for (int i = 0; i < h.length(); i++) {
            char znak = h.charAt(i);
            hs = znak + (i * 108) + hs;
        }
        return hs;
    }

    /**
     * Refreshes the settings window's colours before showing it, so the window reflects the
     * current scheme.
     */
    public static void nastav() {
        Nastaveni.vybarvi();
        nastav.setVisible(true);
    }

    /**
     * Applies the stored colours to both panels, the settings window and the name label; nothing
     * changes on screen until this runs.
     */
    public static void vybarvi() {
        LevyPanelOkna.vybarvi();
        PravyPanelOkna.vybarvi();
        Nastaveni.vybarvi();
        Okno.jmenoLB.setForeground(getBarva1());
    }//end vybarvi

    /**
     * Passes vyber to zobrazBarvu on the shared chooser dialog before making the dialog visible.
     */
    public static void nastavBarvu(int vyber) {
        nastavBarvu.zobrazBarvu(vyber);
        nastavBarvu.setVisible(true);
    }

    public static void zavriNastav() {
        nastav.setVisible(false);
    }

    public static void zavriBarvu() {
        nastavBarvu.setVisible(false);
    }
}
