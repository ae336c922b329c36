/*
 * Builds the left-hand column of the main window: a title label, buttons for settings,
 * information, the research centre and ending the game, and labels for rank, birth date, distance,
 * a score pair and a percentage. Button handlers hand off to `Zak`, the shared `InfoMenu` and
 * `Sektor`, or save through `W` and then open `Planety`. The components and the shared `Sektor`,
 * `Vyzkum` and `InfoMenu` objects are static, so the static `vybarvi` and the getters work on
 * whatever the last constructor call created.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.JPanel;

public class LevyPanelOkna extends JPanel {

	
	/**
	 * Assigned only in the constructor; calling the static `vybarvi` before any instance exists
	 * fails on these nulls.
	 */
	static Popisek narozenLB, hodnostLB, urovenLB, vesmatLB, vzdalenostLB, hodnost_LB, narozen_LB, vzdalenost_LB, okch_LB, usp_LB;

	static Tlac konecBT, nastavBT, infoBT, sektorBT;

	/**
	 * Created once when the class loads and shared through the getters and button handlers.
	 */
	static Sektor sektor = new Sektor();

	static Vyzkum vyzkum = new Vyzkum();

	static InfoMenu infoMenu =  new InfoMenu();
	
	public LevyPanelOkna() {
		setBackground(Color.black);
		// Sixteen rows but only thirteen components, so the lower grid rows stay empty.
		setLayout(new GridLayout(16, 1, 20, 5));
		vesmatLB = new Popisek("<html><u>VESMAT 8</u>", 1, 5, 0);
		vesmatLB.setForeground(Color.green);
		nastavBT = new Tlac("Nastavení");
		infoBT = new Tlac("Informace");
		sektorBT = new Tlac("Výzkumné Centrum");
		konecBT = new Tlac("Konec");

		narozen_LB = new Popisek("Narozen:", 2, 5, 2);
		narozenLB = new Popisek(Zak.getNarozen(), 1, 5, 1);
		hodnost_LB = new Popisek("Hodnost:", 2, 5, 2);
		// Starts with no text, unlike the other value labels.
		hodnostLB = new Popisek("", 1, 5, 1);
		Lod.getHodnost();
		vzdalenost_LB = new Popisek("Vzdálenost od Slunce:", 2, 5, 2);
		vzdalenostLB = new Popisek((int) Lod.getVzdalenost() + " mil. km", 1, 5, 1);
		okch_LB = new Popisek("<html><font color = 'green'> " + Zak.getOk() + "" + "</font>" + " : " + "<font color = 'red'> " + Zak.getCh(), 1, 5, 1);
		usp_LB = new Popisek("0 %", 1, 5, 1);

		add(vesmatLB);
		add(nastavBT);
		add(infoBT);
		add(sektorBT);
		add(hodnost_LB);
		add(hodnostLB);
		add(narozen_LB);
		add(narozenLB);
		add(vzdalenost_LB);
		add(vzdalenostLB);
		add(okch_LB);
		add(usp_LB);
		add(konecBT);

		
		
		// Clicking the title opens a web page through `Web.nacti`.
		vesmatLB.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					Web.nacti("http://spacegame.example");
				}
			}
		);
		

		nastavBT.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Zak.nastav();
				}
			}
		);

		infoBT.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Refreshes before showing so the dialog reflects the current state.
					infoMenu.vybarvi();
					infoMenu.setVisible(true);
				}
			}
		);
		
		
		konecBT.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// If saving the sector throws, saving the ship is skipped; either way the
					// error is only reported, and ending continues.
					try {
						W.ulozSektor();
						W.ulozLod();
					} catch (IOException ex) {
						W.chyba("Soubor nelze uložit! Nastavte cestu do adresáře, do kterého můžete ukládat v souboru cesty.txt !");
					}
					// Setting this flag makes the close button in `Informace` exit the program.
					Zak.konec = true;
					Planety plan = new Planety();
					plan.vybarvi();
					plan.zobraz(0);
				}
			}
		);
		
		
		sektorBT.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					sektor.zobraz();
				}
			}
		);
		
	}


	public static void zavriNastav() {
		Zak.zavriNastav();
	}


	public static void zavriInfo() {
		infoMenu.setVisible(false);
	}


	/**
	 * Requires the constructor to have run. Value labels get `Barva1`, captions `Barva2`, and each
	 * button colours itself.
	 */
	public static void vybarvi() {

		narozenLB.setForeground(Zak.getBarva1());
		hodnostLB.setForeground(Zak.getBarva1());
		vzdalenostLB.setForeground(Zak.getBarva1());

		vesmatLB.setForeground(Zak.getBarva1());
		vesmatLB.setForeground(Color.green);

		hodnost_LB.setForeground(Zak.getBarva2());
		narozen_LB.setForeground(Zak.getBarva2());
		vzdalenost_LB.setForeground(Zak.getBarva2());
		okch_LB.setForeground(Zak.getBarva2());
		usp_LB.setForeground(Zak.getBarva2());
		
		nastavBT.vybarvi();
		infoBT.vybarvi();
		sektorBT.vybarvi();
		konecBT.vybarvi();

	}

	/**
	 * Return the shared instances created at class load.
	 */
	public static Vyzkum getVyzkum() { return vyzkum; }

	public static Sektor getSektor() { return sektor; }

}
