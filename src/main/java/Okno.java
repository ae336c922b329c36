/*
 * Builds the full-screen, borderless main window after a startup wizard in which the user opens an
 * existing save or creates a new one. The constructor loads paths through W, runs the wizard
 * (zacatek), then lays out the name label, the side panels, the shared bottom panel and the
 * central image canvas. The wizard fills static state in W, Zak and Lod that udelej reads
 * afterwards, so the order of these calls matters. Most cancelled dialogs end the process through
 * System.exit.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Okno extends JFrame {
	Platno pl;
	Image img;
	Toolkit t;
	public static Popisek jmenoLB;
	Panel horniP = new Panel();
	Panel stredniP = new Panel();
	/**
	 * Static and final, so one bottom panel is shared by every Okno and is reachable through
	 * getDolni without a window reference.
	 */
	private static final DolniPanelOkna dolni = new DolniPanelOkna();
	String fs = System.getProperty("file.separator");
	/**
	 * Set true only when novySoubor writes all its files without an IOException; the constructor
	 * then calls Zak.nastav before Zak.ukazUsp.
	 */
	private boolean novy = false;

	Okno() {
		setUndecorated(true);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		super.setTitle("VESMAT 8");
		super.setExtendedState(super.getExtendedState() | JFrame.MAXIMIZED_BOTH);
		super.setResizable(false);
		// Must run before zacatek, because the wizard reads W.getRootSoubor.
		W.nactiCesty();
		zacatek();
		// Runs after the wizard so the name and level shown in the label come from the loaded or
		// newly created data.
		udelej();
		dolni.zobrazPostup();

		if (novy) {
			Zak.nastav();
		}
		Zak.ukazUsp();
	} // konstruktor

	/**
	 * vypln okno editoru panely
	 */
	public void udelej() {
		LevyPanelOkna levyP = new LevyPanelOkna();
		PravyPanelOkna pravyP = new PravyPanelOkna();
		jmenoLB = new Popisek(Zak.getJmeno(), 1, 5, 0);
		// Overwrites the initial text with the name followed by two spaces and the level in
		// parentheses.
		jmenoLB.setText(Zak.getJmeno() + "  (úroveň: " + Lod.getUroven() + ")");
		horniP.setBackground(Color.black);
		horniP.add(jmenoLB);
		add(horniP, BorderLayout.NORTH);
		add(pravyP, BorderLayout.EAST);
		add(levyP, BorderLayout.WEST);
		add(dolni, BorderLayout.SOUTH);
		stredniPanel();
		addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(1);
			}
		});
	} // udelej

	/**
	 * do středního panelu okna vlož obrázek
	 */
	public void stredniPanel() {
		stredniP.setBackground(Color.black);
		pl = new Platno();
		pl.setBackground(Color.black);
		t = Toolkit.getDefaultToolkit();
		Dimension d = t.getScreenSize();
		// Each call resizes the window to the whole screen.
		setSize(d.width, d.height);
		// Relative path, resolved against the working directory; Toolkit.getImage returns at once
		// and loads the image lazily.
		img = t.getImage("obr" + fs + "001.jpg");
		pl.vykresliObrazek(img);
		// Each call adds a new canvas to CENTER, and BorderLayout lays out the most recently added
		// center component.
		add(pl, BorderLayout.CENTER);
	} // konec stredniPanel

	/**
	 * okno s výběry prvního nastavení editoru
	 */
	public void zacatek() {
		String[] vyber = { "Otevři soubor", "Nový soubor" };
		Object volba = JOptionPane.showInputDialog(this,
				"Vyber:", "VESMAT 8", JOptionPane.QUESTION_MESSAGE,
				null, vyber, vyber[0]);
		// A null result means the dialog was cancelled or closed, so the program exits before
		// toString is called.
		if (volba == null)
			System.exit(1);
		// The choice is matched by its exact text; any other value leads to novySoubor.
		if (volba.toString().equals("Otevři soubor"))
			pokracuj();
		else
			novySoubor();
	} // konec začátek

	/**
	 * v průvodci otevři existující soubor
	 */
	public void pokracuj() {
		String cesta = W.getRootSoubor();
		String[] hodnoty = W.vypisAdresare(cesta);
		// With no subdirectory under the root, a "doma" directory is created and the program exits
		// in either outcome, so the next start reads the new list.
		if (hodnoty.length == 0) {
			try {
				W.vytvorAdresar(cesta, "doma");
				W.chyba("Byl vytvořen podadresář doma. Je nutné spustit program znovu a zvolit Nový soubor!");
				System.exit(1);
			} catch (IOException ex) {
				W.chyba("V zadané cestě nelze vytvořit adresář. Uprav soubor cesty.txt!");
				System.exit(1);
			}
		}

		Object trida = JOptionPane.showInputDialog(this,
				"Vyber třídu", "Třída", JOptionPane.QUESTION_MESSAGE,
				null, hodnoty, hodnoty[0]);
		if (trida == null)
			System.exit(1);
		W.setCestaSoubor(trida.toString());
		// The path becomes root, separator, class directory; for example root R and class 8A give
		// R/8A.
		cesta = W.getRootSoubor() + fs + W.getCestaSoubor();
		String[] h2 = W.vypisAdresare(cesta);
		// If the class directory is empty, h2[0] throws ArrayIndexOutOfBoundsException, which is
		// reported below as no save existing yet.
		try {
			Object vybrany = JOptionPane.showInputDialog(this,
					"Vyber soubor", "Soubor", JOptionPane.QUESTION_MESSAGE,
					null, h2, h2[0]);
			if (vybrany == null)
				System.exit(1);
			String zak = vybrany + "";
			// The stored relative path becomes class/student, so cesta points to the student's
			// directory.
			W.setCestaSoubor(trida + fs + zak);
			cesta = W.getRootSoubor() + fs + W.getCestaSoubor();
		} catch (ArrayIndexOutOfBoundsException ex) {
			W.chyba("Žádný soubor ještě nebyl vytvořen. Spust program znovu a vyber možnost Nový soubor.");
			System.exit(1);
		}
		// načti žáka do strukturyZak
		try {
			// 001.txt feeds Zak and 000.txt feeds Lod; an IOException is shown, but the method
			// still goes on to the consistency check.
			W.nactiZaka(cesta, "001.txt");
			W.nactiLod(cesta, "000.txt");
			W.nactiSektor();
		} catch (IOException ex) {
			W.chyba(ex);
		}

		// A failed check ends the program with status 0.
		if (!W.provedKontrolu()) {
			W.chyba("<html><h1><CENTER><font color='red'>HRU NENÍ MOŽNÉ NAČÍST"
					+ "<br>Ty sám, nebo někdo jiný úmyslně poškodil uložené soubory!"
					+ "<br>" + " Nemáš-li zálohu souborů, budeš muset začít hrát odznovu!"
					+ "<br> Příště neupravuj soubory!"
					+ "<br>Tuto zprávu oznam učiteli.");
			System.exit(0);
		}

		boolean sedi = false;
		JLabel jPassword = new JLabel("Zadej heslo !");
		JTextField password = new JPasswordField();
		password.requestFocus();
		password.requestFocusInWindow();
		password.grabFocus();
		password.requestFocus();
		Object[] ob = { jPassword, password };
		int result = JOptionPane.showConfirmDialog(null, ob, "Heslo",
				JOptionPane.OK_CANCEL_OPTION);
		if (result == JOptionPane.OK_OPTION) {
			sedi = Zak.porovnejHeslo(password.getText());
		} else {
			System.exit(0);
		}
		// The retry reuses the same dialog contents, so the field still holds the text from the
		// first attempt. After two wrong passwords the program exits.
		if (!sedi) {
			W.chyba("Špatně zadané heslo ! "
					+ "\nZkontroluj, zda není zapnutý Caps lock,"
					+ "\nnebo zda je zapnutá numerická klávesnice."
					+ "\n" + "Máš ještě jeden pokus !");
			result = JOptionPane.showConfirmDialog(null, ob, "Heslo",
					JOptionPane.OK_CANCEL_OPTION);
			if (result == JOptionPane.OK_OPTION) {
				sedi = Zak.porovnejHeslo(password.getText());
			} else {
				System.exit(0);
			}
			if (!sedi) {
				W.chyba("Opět špatně zadané heslo ! "
						+ "\nMusíš spustit program znovu !");
				System.exit(0);
			}
		}
	}

	/**
	 * v průvodci vytvoř nový soubor
	 */
	public void novySoubor() {
		String cesta = W.getRootSoubor();
		String[] hodnoty = W.vypisAdresare(cesta);
		// Same empty-root handling as in pokracuj: a "doma" directory is created and the program
		// exits.
		if (hodnoty.length == 0) {
			try {
				W.vytvorAdresar(cesta, "doma");
				W.chyba("V zadané cestě nebyl podadresář. Byl vytvořen podadresář doma. Je nutné spustit program znovu!");
				System.exit(1);
			} catch (IOException ex) {
				W.chyba("V zadané cestě nelze vytvořit adresář. Uprav soubor cesty.txt!");
				System.exit(1);
			}
		}
		Object trida = JOptionPane.showInputDialog(this,
				"Vyber třídu, do které se soubor uloží:", "Třída",
				JOptionPane.QUESTION_MESSAGE, null, hodnoty, hodnoty[0]);
		if (trida == null)
			System.exit(1);
		W.setCestaSoubor(trida.toString());
		cesta = W.getRootSoubor() + fs + W.getCestaSoubor();
		// This dialog has no parent; cancelling it exits.
		String soubor = JOptionPane.showInputDialog(
				"Zadej jméno nového souboru:");
		if (soubor == null)
			System.exit(1);
		// Creates a directory named by the user and files 000 to 003 in it, extends the relative
		// path, then saves Zak, Lod and Sektor. On an IOException the error is shown, novy stays
		// false and the wizard continues.
		try {
			W.vytvorAdresar(cesta, soubor);
			W.vytvorSoubor(cesta + fs + soubor, "000.txt");
			W.vytvorSoubor(cesta + fs + soubor, "001.txt");
			W.vytvorSoubor(cesta + fs + soubor, "002.txt");
			W.vytvorSoubor(cesta + fs + soubor, "003.txt");
			W.setCestaSoubor(W.getCestaSoubor() + fs + soubor);
			W.ulozZaka();
			W.ulozLod();
			W.ulozSektor();
			novy = true;
		} catch (IOException ex) {
			W.chyba(ex);
		}
		JLabel jPassword = new JLabel("Zadej heslo a dobře si jej pamatuj !");
		JTextField password = new JPasswordField();
		Object[] ob = { jPassword, password };
		int result = JOptionPane.showConfirmDialog(null, ob, "Heslo",
				JOptionPane.OK_CANCEL_OPTION);
		// The encoded password is stored only on OK; cancelling leaves Zak's password unchanged
		// and does not exit.
		if (result == JOptionPane.OK_OPTION) {
			Zak.setHeslo(Zak.zakodujHeslo(password.getText()));
		}
	} // konec novySoubor

	public Okno getOkno() {
		return this;
	}

	public static DolniPanelOkna getDolni() {
		return dolni;
	}

} // Okno
