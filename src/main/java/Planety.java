/*
 * A full-screen undecorated dialog that shows one numbered planet at a time, with its name, an
 * image and an HTML description, plus controls to move between planets. The constructor builds the
 * layout and wires buttons and clickable arrow labels. Each handler changes cisloPlanety or the
 * obrAno/popisAno flags and then calls zobraz, which reloads that planet's file and refreshes
 * every label. zobraz rereads maxPlanet from Lod.getPlanety() on each call, so the navigation
 * bounds follow that value. Colours are applied only by vybarvi, not by the constructor.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

@SuppressWarnings("serial")
public class Planety extends JDialog {

	JPanel panel = new JPanel(new BorderLayout()), dolniPanel = new JPanel(),
			horniPanel = new JPanel(), stredniPanel = new JPanel(),
			h1 = new JPanel(), h2 = new JPanel();
	boolean obrAno = true, popisAno = false;
	Tlac zavriBT = new Tlac("Zavři"),
			obrAnoBT = new Tlac("Obrázek"), popisAnoBT = new Tlac("Popis"),
			obojiAnoBT = new Tlac("Obojí"), viceBT = new Tlac(
					"Více obrázků a informací na Wikipedia.cz");
	Popisek nazevLB = new Popisek("Název"), textLB = new Popisek(""),
			obrLB = new Popisek(""), zpet1LB = new Popisek("<"),
			zpetLB = new Popisek("<<"), vpred1LB = new Popisek(">"),
			vpredLB = new Popisek(">>");
	String nazev = "", obrazek = "", odkaz = "", text = "";
	int maxPlanet = 0, cisloPlanety = 0;

	public Planety() {

		setUndecorated(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		final double sirkaO = screenSize.getWidth();

		// On screens wider than 1200 pixels the description starts out shown next to the image;
		// narrower screens start with the image only.
		if (sirkaO > 1200) {
			popisAno = true;
		}

		// This replaces the long text given at construction, so the button reads "Wiki" at 1100
		// pixels or narrower and "Wikipedia" above that.
		viceBT.setText("Wiki");
		if (sirkaO > 1100) {
			viceBT.setText("Wikipedia");
		}

		setSize(screenSize);

		textLB.setFont(new Font("Serif", Font.PLAIN, 20));
		nazevLB.setFont(new Font("Serif", Font.BOLD, 40));
		zpet1LB.setFont(new Font("Serif", Font.BOLD, 40));
		zpetLB.setFont(new Font("Serif", Font.BOLD, 40));
		vpred1LB.setFont(new Font("Serif", Font.BOLD, 40));
		vpredLB.setFont(new Font("Serif", Font.BOLD, 40));

		nazevLB.setHorizontalAlignment(JLabel.CENTER);
		nazevLB.setVerticalAlignment(JLabel.CENTER);
		vpredLB.setHorizontalAlignment(JLabel.CENTER);
		vpredLB.setVerticalAlignment(JLabel.CENTER);
		vpred1LB.setHorizontalAlignment(JLabel.CENTER);
		vpred1LB.setVerticalAlignment(JLabel.CENTER);
		zpetLB.setHorizontalAlignment(JLabel.CENTER);
		zpetLB.setVerticalAlignment(JLabel.CENTER);
		zpet1LB.setHorizontalAlignment(JLabel.CENTER);
		zpet1LB.setVerticalAlignment(JLabel.CENTER);

		// The scroll pane is first added to the dialog itself. The later panel.add at the CENTER
		// position re-parents it, because a Swing component can belong to only one container.
		final JScrollPane vertical = new JScrollPane(stredniPanel);
		vertical.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		vertical.setVisible(true);
		add(vertical);

		horniPanel.setLayout(new GridLayout(2, 1, 5, 5));
		horniPanel.add(h1);
		horniPanel.add(h2);

		h1.setLayout(new GridLayout(1, 1, 5, 5));
		h1.add(nazevLB);
		// The nine columns match the nine controls added below, laid out left to right in one row.
		h2.setLayout(new GridLayout(1, 9, 5, 5));
		h2.add(zpetLB);
		h2.add(zpet1LB);
		h2.add(vpred1LB);
		h2.add(vpredLB);
		h2.add(obrAnoBT);
		h2.add(popisAnoBT);
		h2.add(obojiAnoBT);
		h2.add(viceBT);
		h2.add(zavriBT);

		stredniPanel.add(obrLB);
		stredniPanel.add(textLB);

		panel.add(horniPanel, BorderLayout.NORTH);
		panel.add(vertical, BorderLayout.CENTER);
		add(panel);

		zavriBT.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Hides the dialog returned by InfoMenu.getPlanety(). When Zak.konec is set, the
				// whole program exits with status 1.
				InfoMenu.getPlanety().setVisible(false);
				if (Zak.konec) {
					System.exit(1);
				}
			}
		});
		obrAnoBT.addActionListener(new ActionListener() { // obrazky

					@Override
					public void actionPerformed(ActionEvent e) {
						obrAno = true;
						popisAno = false;
						zobraz(cisloPlanety);
					}
				});
		popisAnoBT.addActionListener(new ActionListener() { // popis

					@Override
					public void actionPerformed(ActionEvent e) {
						obrAno = false;
						popisAno = true;
						zobraz(cisloPlanety);
					}
				});
		obojiAnoBT.addActionListener(new ActionListener() { // oboje

					@Override
					public void actionPerformed(ActionEvent e) {
						obrAno = true;
						popisAno = true;
						zobraz(cisloPlanety);
					}
				});
		viceBT.addActionListener(new ActionListener() { // odkaz na Wikipedii

					@Override
					public void actionPerformed(ActionEvent e) {
						Web.nacti(odkaz);
					}
				});
		vpred1LB.addMouseListener(new MouseAdapter() { // další planeta

					public void mouseClicked(MouseEvent e) {
						// Stepping forward stops at maxPlanet. zobraz still runs, so the view is
						// refreshed even when the number does not change.
						if (cisloPlanety < maxPlanet) {
							cisloPlanety++;
						}
						zobraz(cisloPlanety);
					}
				});
		vpredLB.addMouseListener(new MouseAdapter() { // poslední planeta

					public void mouseClicked(MouseEvent e) {
						cisloPlanety = maxPlanet;
						zobraz(cisloPlanety);
					}
				});
		zpet1LB.addMouseListener(new MouseAdapter() { // předchozí planeta

					public void mouseClicked(MouseEvent e) {
						// Planet numbers start at 1, so stepping back stops there.
						if (cisloPlanety > 1) {
							cisloPlanety--;
						}
						zobraz(cisloPlanety);
					}
				});
		zpetLB.addMouseListener(new MouseAdapter() { // první planeta

					public void mouseClicked(MouseEvent e) {
						cisloPlanety = 1;
						zobraz(cisloPlanety);
					}
				});
	}

	/**
	 * An argument of 0 means the last planet (maxPlanet); any other value is used as given. The
	 * view becomes visible before loading, and display flags are kept from earlier calls.
	 */
	public void zobraz(int i) {
		String soubor;

		maxPlanet = Lod.getPlanety();

		if (i == 0) {
			cisloPlanety = maxPlanet;
		} else {
			cisloPlanety = i;
		}
		setVisible(true);
		soubor = cisloPlanety + ".txt";

		// doplnění čísla nulami na tři číslice
		if (cisloPlanety < 10) {
			soubor = "0" + soubor;
		}
		// For example, 7 becomes "07.txt" and then "007.txt", while 42 gets only the second zero
		// and becomes "042.txt". Numbers of 100 or more stay unpadded.
		if (cisloPlanety < 100) {
			soubor = "0" + soubor;
		}
		soubor = "planety" + W.fs + soubor;

		try {
			// Four reads from the same file, with arguments 1 to 4, fill the name, the image file
			// name, the link used by the Wikipedia button and the description. The "<html>" prefix
			// makes the JLabel render the description as HTML.
			nazev = W.nacti(soubor, 1);
			obrazek = W.nacti(soubor, 2);
			odkaz = W.nacti(soubor, 3);
			text = "<html>" + W.nacti(soubor, 4);
		} catch (IOException e) {
			W.chyba("Planeta:  " + cisloPlanety);
		}
		// Image files are looked up in the obr subfolder of planety.
		obrLB.setIcon(new ImageIcon("planety" + W.fs + "obr" + W.fs + obrazek));
		textLB.setText(text);
		nazevLB.setText(nazev);
		obrLB.setVisible(obrAno);
		textLB.setVisible(popisAno);

		// The back arrows are hidden on the first planet and the forward arrows on the last. With
		// maxPlanet equal to 1, all four are hidden.
		boolean jedna = false, posledni = false;
		if (cisloPlanety == 1) {
			jedna = true;
		}
		if (cisloPlanety == maxPlanet) {
			posledni = true;
		}
		zpetLB.setVisible(!jedna);
		zpet1LB.setVisible(!jedna);
		vpredLB.setVisible(!posledni);
		vpred1LB.setVisible(!posledni);
	}

	/**
	 * Applies the colour scheme. Accent colours come from Zak, while the panels always get a black
	 * background.
	 */
	public void vybarvi() {
		zavriBT.setForeground(Color.RED);
		obrAnoBT.vybarvi();
		popisAnoBT.vybarvi();
		obojiAnoBT.vybarvi();
		viceBT.vybarvi();
		nazevLB.setForeground(Color.GREEN);
		textLB.setForeground(Zak.getBarva1());
		obrLB.setForeground(Zak.getBarva1());
		zpet1LB.setForeground(Zak.getBarva1());
		zpetLB.setForeground(Zak.getBarva1());
		vpred1LB.setForeground(Zak.getBarva1());
		vpredLB.setForeground(Zak.getBarva1());
		// Only the outer panel gets a visible 8-pixel frame; the inner panels get zero-width
		// borders in the same colour.
		panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
		stredniPanel.setBorder(BorderFactory.createLineBorder(
				Zak.getRamecek(), 0));
		h1.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 0));
		h2.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 0));
		horniPanel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 0));
		panel.setBackground(Color.BLACK);
		stredniPanel.setBackground(Color.BLACK);
		horniPanel.setBackground(Color.BLACK);
		h1.setBackground(Color.BLACK);
		h2.setBackground(Color.BLACK);
		
	}

}
