/*
 * Static helpers that save and load the game state held in the static classes Lod, Sektor and Zak
 * as plain text files with one value per line, and show Swing dialogs for messages and errors.
 * Each save writes fields in a fixed order, and the matching load reads them back through the
 * setters in that same order, so the writer and the reader must change together. Files sit under
 * rootSoubor/cestaSoubor: 000.txt for Lod, 001.txt for Zak, 002.txt for Sektor and 003.txt for a
 * weighted checksum. ulozLod and ulozSektor rewrite the checksum, and provedKontrolu compares it
 * with one recomputed from memory. The static path strings must be set, usually by najdiCestuApp,
 * before any save or load, and most I/O errors are shown in a dialog instead of being thrown.
 */
import java.awt.Color;
import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class W {

    /**
     * Platform path separator, used when building every path here; enter is the platform line
     * separator written after each value, and BufferedReader.readLine accepts LF, CRLF or CR, so
     * files written on one platform read back on another.
     */
    public static final String fs = System.getProperty("file.separator");
    public static final String enter = System.getProperty("line.separator");
    /**
     * Default roots are relative names, so until a setter replaces them they resolve against the
     * process working directory.
     */
    private static String rootOtazky = "otazky";
    private static String rootSoubor = "soubory";
    /**
     * Subpaths start empty; paths are always built as root + fs + subpath + fs + name.
     */
    private static String cestaOtazky = "";
    private static String cestaSoubor = "";

    public static String getCestaOtazky() {
        return cestaOtazky;
    }

    public static String getCestaSoubor() {
        return cestaSoubor;
    }

    public static String getRootOtazky() {
        return rootOtazky;
    }

    public static String getRootSoubor() {
        return rootSoubor;
    }

    public static void setCestaOtazky(String cesta) {
        cestaOtazky = cesta;
    }

    public static void setCestaSoubor(String cesta) {
        cestaSoubor = cesta;
    }

    public static void setRootOtazky(String cesta) {
        rootOtazky = cesta;
    }

    public static void setRootSoubor(String cesta) {
        rootSoubor = cesta;
    }

    /**
     * Creates a single directory cesta/soubor; mkdir does not create missing parents, so cesta
     * must already exist.
     */
    public static void vytvorAdresar(String cesta, String soubor) throws IOException {
        File adresar = new File(cesta + fs + soubor);
        if (adresar.exists()) {
            chyba("Zadaný soubor již existuje !");
            // An existing entry of that name is treated as fatal: the dialog is shown first, then
            // the whole JVM exits with status 1.
            System.exit(1);
        } else {
            try {
                // A false result from mkdir becomes an IOException for the caller, while a
                // SecurityException is caught here and the method returns without the directory.
                if (!adresar.mkdir()) throw new IOException("Nelze vytvořit adresář " + adresar);
            } catch (SecurityException se) {
            }
        }
    }

    /**
     * The boolean from createNewFile is ignored, so an existing file is left untouched and no
     * error is raised.
     */
    public static void vytvorSoubor(String cesta, String soubor) throws IOException {
        File f = new File(cesta + fs + soubor);
        f.createNewFile();
    }

    /**
     * Line layout of 000.txt: 1 distance, 2 score, 3 flight count, 4 detector, 5 multiplier, 6
     * accelerator, 7 laser, 8 prodlouzeny, then five padding zeros that nactiLod never reads.
     */
    public static void ulozLod() throws IOException {
        String cesta = W.getRootSoubor() + fs + W.getCestaSoubor() + fs + "000.txt";
        Writer vystup = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(cesta), "UTF8"));

        vystup.write(Lod.getVzdalenost() + enter);
        vystup.write(Lod.getSkore() + enter);
        vystup.write(Lod.getPocetLetu() + enter);
        vystup.write(Lod.getDetektor() + enter);
        vystup.write(Lod.getMultiplikator() + enter);
        vystup.write(Lod.getAkcelerator() + enter);
        vystup.write(Lod.getLaser() + enter);
        vystup.write(Lod.getProdlouzeny() + enter);
        // The padding zeros give a fixed total of 13 lines.
        for (int i = 0; i < 5; i++) {
            vystup.write("0" + enter);
        }
        vystup.close();
        // The checksum is rewritten after every ship save, because its sum covers the Lod fields
        // just written.
        ulozKontrola();
    }

    /**
     * Layout of 002.txt: 18 single values, then three lines (pocet, stav, lidi) for each index 1
     * to 9, giving 27 lines, then five zeros, 50 lines in all; nactiSektor reads the first 45.
     */
    public static void ulozSektor() throws IOException {
        String cesta = W.getRootSoubor() + fs + W.getCestaSoubor() + fs + "002.txt";
        Writer vystup = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(cesta), "UTF8"));

        vystup.write(Sektor.getEnergie() + enter);
        vystup.write(Sektor.getEp() + enter);
        vystup.write(Sektor.getChybaSektor() + enter);
        vystup.write(Sektor.getKlik() + enter);
        vystup.write(Sektor.getVyzkum() + enter);
        vystup.write(Sektor.getVyzkumIndex() + enter);
        vystup.write(Sektor.getAku() + enter);
        vystup.write(Sektor.getGen() + enter);
        vystup.write(Sektor.getUi() + enter);
        vystup.write(Sektor.getLab() + enter);
        vystup.write(Sektor.getLabStav() + enter);
        vystup.write(Sektor.getPridZdroj() + enter);
        vystup.write(Sektor.getVyzAkc() + enter);
        vystup.write(Sektor.getVyzAku() + enter);
        vystup.write(Sektor.getVyzGen() + enter);
        vystup.write(Sektor.getVyzUi() + enter);
        vystup.write(Sektor.getVyzLab() + enter);
        vystup.write(Sektor.getVyzPridZdroj() + enter);
        // Indexes start at 1, so index 0 is never stored; nactiSektor uses the same range.
        for (int i = 1;
                i < 10; i++) {
            vystup.write(Sektor.getPocet(i) + enter);
            vystup.write(Sektor.getStav(i) + enter);
            vystup.write(Sektor.getLidi(i) + enter);
        }
        for (int i = 0; i < 5; i++) {
            vystup.write("0" + enter);
        }
        vystup.close();
        // The checksum also includes many Sektor fields, so it is refreshed after a sector save
        // too; it is computed from memory, so it matches the files only when both were saved from
        // the same state.
        ulozKontrola();
    }

    /**
     * Saves into 001.txt under the current save folder and reports, rather than rethrows, any
     * IOException from the two-argument version.
     */
    public static void ulozZaka() throws IOException {
        String cesta = W.getRootSoubor() + fs + W.getCestaSoubor();
        try {
            ulozZaka(cesta, "001.txt");
        } catch (IOException e) {
            W.chyba(e);
        }
    }

    /**
     * Layout: 1 jmeno, 2 narozen, 3 ok, 4 ch, 5 a constant zero, 6-8 barva1 RGB, 9-11 barva2,
     * 12-14 barva3, 15-17 pozadi, 18-20 ramecek, 21 heslo, 22 postup, 23-27 zeros; nactiZaka
     * depends on these exact line numbers.
     */
    public static void ulozZaka(String cesta, String soubor) throws IOException {
        Writer vystup = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(cesta + fs + soubor), "UTF8"));

        vystup.write(Zak.getJmeno() + enter);
        vystup.write(Zak.getNarozen() + enter);
        vystup.write(Zak.getOk() + enter);
        vystup.write(Zak.getCh() + enter);
        vystup.write("0" + enter);
        // Only red, green and blue are stored, so any alpha in the colours is not saved and the
        // reloaded Color is opaque.
        int r = Zak.getBarva1().getRed();
        int g = Zak.getBarva1().getGreen();
        int b = Zak.getBarva1().getBlue();
        vystup.write(r + enter);
        vystup.write(g + enter);
        vystup.write(b + enter);
        r = Zak.getBarva2().getRed();
        g = Zak.getBarva2().getGreen();
        b = Zak.getBarva2().getBlue();
        vystup.write(r + enter);
        vystup.write(g + enter);
        vystup.write(b + enter);
        r = Zak.getBarva3().getRed();
        g = Zak.getBarva3().getGreen();
        b = Zak.getBarva3().getBlue();
        vystup.write(r + enter);
        vystup.write(g + enter);
        vystup.write(b + enter);
        r = Zak.getPozadi().getRed();
        g = Zak.getPozadi().getGreen();
        b = Zak.getPozadi().getBlue();
        vystup.write(r + enter);
        vystup.write(g + enter);
        vystup.write(b + enter);
        r = Zak.getRamecek().getRed();
        g = Zak.getRamecek().getGreen();
        b = Zak.getRamecek().getBlue();
        vystup.write(r + enter);
        vystup.write(g + enter);
        vystup.write(b + enter);
        vystup.write(Zak.getHeslo() + enter);
        vystup.write(Zak.getPostup() + enter);
        for (int i = 0; i < 5; i++) {
            vystup.write("0" + enter);
        }
        vystup.close();
    }

    /**
     * Reads 002.txt sequentially in the order ulozSektor writes; a missing or non-numeric line
     * makes Integer.parseInt throw NumberFormatException, which the IOException handler below does
     * not catch.
     */
    public static void nactiSektor() throws IOException {
        try {
            String soubor = getRootSoubor() + fs + W.getCestaSoubor() + fs + "002.txt";
            BufferedReader vstup = new BufferedReader(
                    new InputStreamReader(new FileInputStream(soubor), "UTF-8"));
            Sektor.setEnergie(Integer.parseInt(vstup.readLine()));
            Sektor.setEp(Integer.parseInt(vstup.readLine()));
            Sektor.setChybaSektor(Integer.parseInt(vstup.readLine()));
            Sektor.setKlik(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzkum(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzkumIndex(Integer.parseInt(vstup.readLine()));
            Sektor.setAku(Integer.parseInt(vstup.readLine()));
            Sektor.setGen(Integer.parseInt(vstup.readLine()));
            Sektor.setUi(Integer.parseInt(vstup.readLine()));
            Sektor.setLab(Integer.parseInt(vstup.readLine()));
            Sektor.setLabStav(Integer.parseInt(vstup.readLine()));
            Sektor.setPridZdroj(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzAkc(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzAku(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzGen(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzUi(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzLab(Integer.parseInt(vstup.readLine()));
            Sektor.setVyzPridZdroj(Integer.parseInt(vstup.readLine()));
            // Same index range 1 to 9 as the writer, three lines per index.
            for (int i = 1; i < 10; i++) {
                Sektor.setPocet(i, Integer.parseInt(vstup.readLine()));
                Sektor.setStav(i, Integer.parseInt(vstup.readLine()));
                Sektor.setLidi(i, Integer.parseInt(vstup.readLine()));
            }
            vstup.close();
        } catch (IOException e) {
            W.chyba("W.NactiSektor");
        }
    }

    public static void nactiZaka(String cesta, String soubor) throws IOException {
        try {
            String x;
            int y;
            x = nacti(cesta, soubor, 1);
            Zak.setJmeno(x);
            x = nacti(cesta, soubor, 2);
            Zak.setNarozen(x);
            x = nacti(cesta, soubor, 3);
            y = Integer.parseInt(x);
            Zak.setOk(y);
            x = nacti(cesta, soubor, 4);
            y = Integer.parseInt(x);
            Zak.setCh(y);
            x = nacti(cesta, soubor, 6);
            int r = Integer.parseInt(x);
            x = nacti(cesta, soubor, 7);
            int g = Integer.parseInt(x);
            x = nacti(cesta, soubor, 8);
            int b = Integer.parseInt(x);
            Color barva = new Color(r, g, b);
            Zak.setBarva1(barva);
            x = nacti(cesta, soubor, 9);
            r = Integer.parseInt(x);
            x = nacti(cesta, soubor, 10);
            g = Integer.parseInt(x);
            x = nacti(cesta, soubor, 11);
            b = Integer.parseInt(x);
            barva = new Color(r, g, b);
            Zak.setBarva2(barva);
            x = nacti(cesta, soubor, 12);
            r = Integer.parseInt(x);
            x = nacti(cesta, soubor, 13);
            g = Integer.parseInt(x);
            x = nacti(cesta, soubor, 14);
            b = Integer.parseInt(x);
            barva = new Color(r, g, b);
            Zak.setBarva3(barva);
            x = nacti(cesta, soubor, 15);
            r = Integer.parseInt(x);
            x = nacti(cesta, soubor, 16);
            g = Integer.parseInt(x);
            x = nacti(cesta, soubor, 17);
            b = Integer.parseInt(x);
            barva = new Color(r, g, b);
            Zak.setPozadi(barva);
            x = nacti(cesta, soubor, 18);
            r = Integer.parseInt(x);
            x = nacti(cesta, soubor, 19);
            g = Integer.parseInt(x);
            x = nacti(cesta, soubor, 20);
            b = Integer.parseInt(x);
            barva = new Color(r, g, b);
            Zak.setRamecek(barva);
            x = nacti(cesta, soubor, 21);
            int h = Integer.parseInt(x);
            Zak.setHeslo(h);
            x = nacti(cesta, soubor, 22);
            y = Integer.parseInt(x);
            Zak.setPostup(y);
        } catch (IOException e) {
            W.chyba(e);
        }
    }

    public static void nactiLod(String cesta, String soubor) throws IOException {
        try {
            String x;
            double d;
            int y;
            x = nacti(cesta, soubor, 1);
            d = Double.parseDouble(x);
            Lod.setVzdalenost(d);
            x = nacti(cesta, soubor, 2);
            y = Integer.parseInt(x);
            Lod.setSkore(y);
            x = nacti(cesta, soubor, 3);
            y = Integer.parseInt(x);
            Lod.setPocetLetu(y);
            x = nacti(cesta, soubor, 4);
            y = Integer.parseInt(x);
            Lod.setDetektor(y);
            x = nacti(cesta, soubor, 5);
            y = Integer.parseInt(x);
            Lod.setMultiplikator(y);
            x = nacti(cesta, soubor, 6);
            y = Integer.parseInt(x);
            Lod.setAkcelerator(y);
            x = nacti(cesta, soubor, 7);
            y = Integer.parseInt(x);
            Lod.setLaser(y);
            x = nacti(cesta, soubor, 8);
            y = Integer.parseInt(x);
            Lod.setProdlouzeny(y);
        } catch (IOException e) {
            W.chyba(e);
        }
    }

    // radek se počítá od 1; nenajde-li se, vrací "nenalezl"
    public static String nacti(String cesta, String soubor, int radek) throws IOException {
        // The default result is kept when the requested line is never reached, including for radek
        // of zero or less, since x starts counting at 2.
        String retez = "nenalezl";
        try {
            BufferedReader vstup = new BufferedReader(
                    new InputStreamReader(
                    new FileInputStream(
                    cesta + fs + soubor), "UTF-8"));
            int x = 1;
            if (radek==1) {
	    retez = vstup.readLine();
            vstup.close();
            } else {
            while (vstup.readLine() != null) {
                x++;
                if ((radek) == x) {
                    retez = vstup.readLine();
                }
            }}
            vstup.close();
        } catch (IOException e) {
            W.chyba(e);
        }
        return retez;
    }

    /**
     * Same line lookup as the three-argument version, but soubor is used as a complete path.
     */
    public static String nacti(String soubor, int radek) throws IOException {
        String retez = "nenalezl";
        try {
            BufferedReader vstup = new BufferedReader(
                    new InputStreamReader(
                    new FileInputStream(soubor), "UTF-8"));
            int x = 1;
            if (radek==1) {
	    retez = vstup.readLine();
          vstup.close();
            } else {
            while (vstup.readLine() != null) {
                x++;
                if ((radek) == x) {
                    retez = vstup.readLine();
                }
            }}
            vstup.close();
        } catch (IOException e) {
            W.chyba(e);
        }
    return retez;
    }

    /**
     * File.list returns null when the path is not a readable directory, so callers must handle
     * null as well as an empty array.
     */
    public static String[] vypisAdresare(String cesta) {
        return new File(cesta).list();
    }

    /**
     * The exception object is passed as the dialog message, so its toString text, class name plus
     * message, is what appears.
     */
    public static void chyba(IOException e) {
        JOptionPane.showMessageDialog(null, e, "Chyba", JOptionPane.ERROR_MESSAGE);

    }

    /**
     * Creates only the last path component with mkdir and ignores the result; parent folders must
     * already exist.
     */
    public static void zajistiAdresar() {
        File adresar = new File(W.getRootSoubor() + fs + W.getCestaSoubor() + fs + W.getCestaOtazky());
        if (!adresar.exists()) {
            adresar.mkdir();
        }
    }

    /**
     * For each question file name, sets that index's question count, defaulting to 60 and
     * overriding it from the first line of the file when that line has an N field.
     */
    public static void nactiPoctyOtazek(String[] otazky) {
        for (int index = 0; index < otazky.length; index++) {
            Zak.setPocetOtazek(index, 60);
            String pocty = W.getRootOtazky() + fs + W.getCestaOtazky() + fs + otazky[index];
            try {
                String s = W.nacti(pocty, 1);
                // A first line containing that marker character is first passed through
                // K.dekodujPrvniRadek, and the result is parsed like a plain line.
                if (s.contains("♀")) {
                    s = K.dekodujPrvniRadek(s);
                }
                // Field 0 before the first separator is skipped. Example: "abc§N25§T3" gives
                // fields abc, N25 and T3, so the count becomes 25; if several fields start with N,
                // the last wins. A line without separators, such as the default "nenalezl", leaves
                // 60.
                String[] R = s.split("§");
                for (int i = 1; i < R.length; i++) {
                    // An empty field, as between two adjacent separators, makes charAt(0) throw
                    // StringIndexOutOfBoundsException.
                    if (R[i].charAt(0) == 'N') {
                        Zak.setPocetOtazek(index, Integer.parseInt(R[i].substring(1, R[i].length())));
                    }
                }
            } catch (IOException e) {
                W.chyba("Načti počty otázek " + index);
            }
        }
    }

    /**
     * Loads 20 per-index counters from the file at root/cestaSoubor/cestaOtazky, creating the file
     * with 20 zeros and zeroing the counters when it does not exist.
     */
    public static void nactiPoctyPrikladu() {
        File poctyPr = new File(W.getRootSoubor() + fs + W.getCestaSoubor() + fs + W.getCestaOtazky());
        if (poctyPr.exists() == false) {
            try {
                poctyPr.createNewFile();
                Writer vystup = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(poctyPr), "UTF8"));

                // Counter i is stored on line i+1, the same mapping used by the reader below and
                // by ulozPoctyPrikladu.
                for (int i = 0; i < 20; i++) {
                    vystup.write("0" + enter);
                    Zak.setVypocitanych(i, 0);
                }
                vystup.close();
            } catch (IOException e) {
                W.chyba(e);
            }
        } else {
            for (int i = 0; i < 20; i++) {
                try {
                    String s = W.nacti(W.getRootSoubor() + fs + W.getCestaSoubor()
                            + fs + W.getCestaOtazky(), i + 1);
                    // The file is reopened for each of the 20 lines; a missing line yields
                    // "nenalezl", and parseInt then throws NumberFormatException, which this catch
                    // does not handle.
                    Zak.setVypocitanych(i, Integer.parseInt(s));
                } catch (IOException e) {
                    W.chyba(e);
                }
            }
        }
    }

    /**
     * Overwrites the counter file with exactly 20 lines, so the reader in nactiPoctyPrikladu finds
     * every index it asks for.
     */
    public static void ulozPoctyPrikladu() {
        File poctyPr = new File(W.getRootSoubor() + fs + W.getCestaSoubor() + fs + W.getCestaOtazky());
        try {
            Writer vystup = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(poctyPr), "UTF8"));

            for (int i = 0; i < 20; i++) {
                vystup.write(Zak.getVypocitanych(i) + enter);
            }
            vystup.close();
        } catch (IOException e) {
            W.chyba(e);
        }
    }

    /**
     * Checksum: 58 plus weighted Lod and Sektor fields. With every field zero the result is 58;
     * with only distance 12.7 and score 3 it is 58 + 12*5 + 3*5 = 133. Fields such as labStav, the
     * vyz* values, stav and lidi are not included, so changing them does not affect the result.
     */
    public static int getKontrola() {
        int kontrola = 58;
        // The cast applies to the distance alone, truncating it before the multiplication.
        kontrola += (int) Lod.getVzdalenost() * 5;
        kontrola += Lod.getSkore() * 5;
        kontrola += Lod.getDetektor() * 3;
        kontrola += Lod.getMultiplikator() * 7;
        kontrola += Lod.getAkcelerator() * 4;
        kontrola += Lod.getLaser() * 2;
        kontrola += Lod.getProdlouzeny();
        kontrola += Lod.getPocetLetu() * 4;
        kontrola += Sektor.getEnergie() * 2;
        kontrola += Sektor.getEp() * 2;
        kontrola += Sektor.getKlik() * 3;
        kontrola += Sektor.getChybaSektor() * 4;
        kontrola += Sektor.getVyzkum() * 2;
        kontrola += Sektor.getVyzkumIndex() * 2;
        kontrola += Sektor.getAku() * 3;
        kontrola += Sektor.getGen() * 4;
        kontrola += Sektor.getUi() * 4;
        kontrola += Sektor.getLab() * 4;
        kontrola += Sektor.getPridZdroj() * 4;
        kontrola += Sektor.getPocet(1) * 3;
        kontrola += Sektor.getPocet(2) * 3;
        kontrola += Sektor.getPocet(3) * 3;
        kontrola += Sektor.getPocet(4) * 3;
        kontrola += Sektor.getPocet(5) * 3;
        kontrola += Sektor.getPocet(6) * 2;
        kontrola += Sektor.getPocet(7) * 4;
        kontrola += Sektor.getPocet(8) * 3;
        kontrola += Sektor.getPocet(9) * 3;
        // int arithmetic wraps on overflow, in the same way on save and on check, so the
        // comparison still holds.
        return kontrola;
    }

    /**
     * Writes the current checksum as the only line of 003.txt; a failure is shown in a dialog and
     * not thrown.
     */
    public static void ulozKontrola() {
        try {
            String cesta = W.getRootSoubor() + fs + W.getCestaSoubor() + fs + "003.txt";
            Writer vystup = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(cesta), "UTF8"));

            vystup.write(getKontrola() + enter);
            vystup.close();
        } catch (IOException e) {
            W.chyba("KONTROLA - CHYBA UKLÁDÁNÍ !!!");
        }
    }

    /**
     * Compares the stored checksum with one computed from memory, so Lod and Sektor must already
     * be loaded, through nactiLod and nactiSektor, before this is called.
     */
    public static boolean provedKontrolu() {
        boolean kontrola = false;
        int ulozena = -5;
        try {
            String soubor = getRootSoubor() + fs + W.getCestaSoubor() + fs + "003.txt";
            BufferedReader vstup = new BufferedReader(
                    new InputStreamReader(new FileInputStream(soubor), "UTF-8"));
            // An empty file gives null here, and parseInt(null) throws NumberFormatException,
            // which is not an IOException and so is not handled below.
            ulozena = Integer.parseInt(vstup.readLine());
        } catch (IOException e) {
            W.chyba("<html><h1><CENTER><font color='red'>CHYBA  NAČÍTÁNÍ : <BR>" +
                    "NELZE NALÉZT KONTROLNÍ SOUBOR! <BR>SOUBOR BYL NEJSPÍŠ ÚMYSLNĚ SMAZÁN!<BR>"+
                    " BUDEŠ MUSET ZAČÍT HRÁT NOVOU HRU!");
            // A missing or unreadable checksum file ends the program after the dialog instead of
            // returning false.
            System.exit(1);
        }

        // Returns true when the stored value equals the recomputed sum, and also when it equals
        // the fixed value -740408.
        if (ulozena == getKontrola() || ulozena == -740408) {
            kontrola = true;
        }
        return kontrola;
    }
   
     public static void chyba(String v){
           JOptionPane.showMessageDialog(null, v,"Chyba",JOptionPane.ERROR_MESSAGE);           
       }
     /**
      * Plain dialog with an empty title and no icon, for information rather than errors.
      */
     public static void ukaz(String v){
           JOptionPane.showMessageDialog(null, v,"",JOptionPane.PLAIN_MESSAGE);           
       }
      /**
       * The message is empty, so only the given image is shown, under the title Obrázek.
       */
      public static void ukaz(Icon img){
          JOptionPane.showMessageDialog(null, "", "Obrázek",JOptionPane.INFORMATION_MESSAGE, img);
      }
      /**
       * Opens any path with the desktop's default application; when Desktop is unsupported the
       * call does nothing and shows no message.
       */
      public static void pdf(String f){
             if (Desktop.isDesktopSupported()) {
              try {
              File myFile =new  File(f);
              Desktop.getDesktop().open(myFile);
              } catch (IOException ex) {                                     
                W.chyba("Nelze prohlížet soubory typu pdf - nainstaluj pdf prohlížeč"); 
                }
              }
      }
 public static void nactiCesty(){
    najdiCestuApp();
    
 }
 /**
  * Runtime.exec(String) splits the string at whitespace into command and arguments, so a path
  * containing spaces is split as well; the started process is not waited for.
  */
 public static void spust(String s) {
        try {
            Runtime runTime= Runtime.getRuntime();
            runTime.exec(s);
        }catch (IOException e){
            W.chyba("Nelze spustit");
        }
    }
 
/**
 * Chooses the save root: the first line of cesty.txt in the working directory when that file
 * exists, otherwise the folder Vesmat in the user's home directory.
 */
public static void najdiCestuApp(){ 
String cestaApp=System.getProperty("user.home"); 
File f=new File("cesty.txt");

    if (f.exists()==false) {
        File adresar=new File(cestaApp+fs+"Vesmat");
        // Vesmat and its subfolder doma are created, and the user is told, only when Vesmat is not
        // already a directory; if Vesmat exists, doma is not checked.
        if (adresar.isDirectory()==false) {
          adresar.mkdir();adresar=new File(cestaApp+fs+"Vesmat"+fs+"doma"); adresar.mkdir(); 
          ukaz("V adresáři  "+cestaApp+" byl vytvořen adresář  "+fs+"Vesmat"+fs+"doma. Do tohoto adresáře budou ukládány výsledky.");
          }
          setRootSoubor(cestaApp+fs+"Vesmat"); 
         } else {
          // nacti reports read failures itself and then returns "nenalezl", which becomes the
          // root, so this catch rarely runs; an empty cesty.txt makes the root null.
          try {setRootSoubor (nacti("cesty.txt",1)); 
            }catch (IOException e) {W.chyba("V souboru cesty.txt je chyba, nebo nebyl nalezen.");}
      }
  }
 public static void maxVzdalenost(){
     File f=new File("smazlet.txt");
     // The limit is skipped when a file named smazlet.txt exists in the working directory;
     // otherwise a distance over 1500 shows two dialogs and exits with status 1.
     if (Lod.getVzdalenost()>1500 && f.isFile()==false) { 
        chyba("V této verzi programu není možno doletět dále než 1 500 miliónů km.");
        chyba("Stáhni novou verzi na stránkách novaverze.example - program bude nyní ukončen.");
        System.exit(1);System.exit(1);
    }
 }
}
