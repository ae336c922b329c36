/*
 * Shows a full-screen, borderless dialog that reports ship, energy and research figures in a grid
 * of label rows, with a close button at the bottom. The constructor builds the fixed layout once
 * and leaves every label empty. `vybarvi` then fills the texts from `Lod`, `Sektor`, `Polozka` and
 * `Vyzkum` and applies the colours from `Zak`. `zobraz` only makes the dialog visible, so
 * `vybarvi` has to run first for the figures to be current.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Informace extends JDialog {

	private JPanel panel = new JPanel();

	private Tlac zavriBT = new Tlac("Zavři");

	/**
	 * Parallel label columns: index i is row i, and columns 1 and 3 hold captions while columns 2
	 * and 4 hold values; in row 0 only the first column is placed on screen, as the title.
	 */
	private Popisek[] popisek1 = new Popisek[15];
	private Popisek[] popisek2 = new Popisek[15];
	private Popisek[] popisek3 = new Popisek[15];
	private Popisek[] popisek4 = new Popisek[15];
	private JPanel[] panel1 = new JPanel[15];

	public Informace() {
		// Dropping the decorations and taking the screen size makes the dialog cover the whole
		// screen with no title bar, so the close button is the only way out.
		setUndecorated(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(screenSize);
		add(panel);

		for (int i = 0; i < 15; i++) {
			panel1[i] = new JPanel();
			popisek1[i] = new Popisek("", 1, 3, 1);
			popisek2[i] = new Popisek("", 1, 1, 1);
			popisek3[i] = new Popisek("", 1, 3, 1);
			popisek4[i] = new Popisek("", 1, 1, 1);
		}

		// Sixteen rows hold the title, row 14, rows 1 to 13 and the close button: 1 + 1 + 13 + 1 =
		// 16.
		panel.setLayout(new GridLayout(16, 1, 0, 0));
		panel1[0].add(popisek1[0]);
		panel.add(panel1[0]);
		// Row 14 goes in second, just below the title, and `vybarvi` never gives its labels text,
		// so it shows as a blank spacer row.
		panel.add(panel1[14]);
		for (int i = 1; i < 15; i++) {
			panel1[i].setLayout(new GridLayout(1, 4, 0, 0));
			panel1[i].add(popisek1[i]);
			panel1[i].add(popisek2[i]);
			panel1[i].add(popisek3[i]);
			panel1[i].add(popisek4[i]);
			// Adding row 14 again would move it from second place to the end, so the loop skips
			// it.
			if (i < 14) {
				panel.add(panel1[i]);
			}
		}
		panel.add(zavriBT);

		zavriBT.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Hides the dialog returned by `InfoMenu.getInformace()`, not necessarily
						// `this`.
						InfoMenu.getInformace().setVisible(false);
						// `Zak.konec` is set by the end button in `LevyPanelOkna`; once it is set,
						// closing this dialog ends the JVM with status 1.
						if (Zak.konec)
							System.exit(1);
					}
				}
		);
	}

	/**
	 * Rewrites every label from the current game state, so it has to be called again after any
	 * change for the dialog to stay accurate.
	 */
	public void vybarvi() {
		popisek1[0].setText("<HTML><font size=7><b><i><u>Informace o kosmické lodi Euklides");
		popisek2[0].setText("");
		popisek1[1].setText("Úroveň:   ");
		popisek2[1].setText(Lod.getUroven() + "");
		popisek1[2].setText("Počet dnů:  ");
		popisek2[2].setText(Lod.getPocetLetu() + "");
		popisek1[3].setText("Vzdálenost:   ");
		// The int cast drops the fraction, so 12.9 shows as "12 milionů km".
		popisek2[3].setText((int) Lod.getVzdalenost() + " milionů km");
		popisek1[4].setText("Rychlost:   ");
		// The suffix is joined as text, so a property value of 5 shows as "500 000 km/h".
		popisek2[4].setText(Polozka.getVlastnost(1, Lod.getAkcelerator()) + "00 000 km/h");
		popisek1[5].setText("Detektor:   ");
		popisek2[5].setText(Lod.getDetektor() + "");
		popisek1[6].setText("Multiplikátor:   ");
		popisek2[6].setText(Lod.getMultiplikator() + "");
		popisek1[7].setText("Laser:   ");
		popisek2[7].setText(Lod.getLaser() + "");
		popisek1[8].setText("Prodloužený let:   ");
		popisek2[8].setText(Lod.getProdlouzeny() + "");
		popisek1[9].setText("");
		popisek2[9].setText("");
		popisek1[10].setText("<html><u>Energie:");
		popisek2[10].setText("");
		popisek1[11].setText("Generátor:   ");
		// A generator value of 0 shows 0; otherwise the output is (gen + 1) * 10 * level, so gen 2
		// at level 3 gives 3 * 10 * 3 = 90 MJ/den.
		if (Sektor.getGen() == 0)
			popisek2[11].setText("0 MJ/den");
		else
			popisek2[11].setText((Sektor.getGen() + 1) * 10 * Lod.getUroven() + " MJ/den");
		popisek1[12].setText("Akumulátor:   ");
		popisek2[12].setText(Sektor.getEnergie() + " MJ (max. " + Polozka.getVlastnost(3, Sektor.getAku()) + " GJ)");
		popisek1[13].setText("Přídavný zdroj:   ");
		popisek2[13].setText(Polozka.getVlastnost(5, Sektor.getPridZdroj()) + " MJ/den");

		int[] vyz = Vyzkum.getVyzkum();
		// Needs at least five entries. Teams are weighted by 30 times the laboratory count, so {2,
		// 1, 3, 2, 5} gives 2 + 8 + 3 * 30 * 2 + 5 = 195 per day.
		int vyzk = vyz[0] + vyz[1] * 8 + vyz[2] * 30 * vyz[3] + vyz[4];
		popisek3[1].setText("<html><u>Výzkum:");
		popisek4[1].setText("");
		popisek3[2].setText("Mužstvo:   ");
		popisek4[2].setText("" + Sektor.getLidi(6));
		popisek3[3].setText("Asistenti:   ");
		popisek4[3].setText("" + vyz[0]);
		popisek3[4].setText("Vědecké skupiny:   ");
		popisek4[4].setText(vyz[1] + " (x 8)");
		popisek3[5].setText("Vědecké týmy:   ");
		popisek4[5].setText(vyz[2] + " (x 30)");
		popisek3[6].setText("Laboratoř:   ");
		popisek4[6].setText("Vědecké týmy x " + vyz[3]);
		popisek3[7].setText("UI:   ");
		popisek4[7].setText("" + vyz[4]);
		popisek3[8].setText("<html><u>Celkem:</u>  ");
		popisek4[8].setText("  " + vyzk + " za den");

		// Runs over all 15 rows, including ones without text, so blank cells also take the
		// background colour and leave no gaps.
		for (int i = 0; i < 15; i++) {
			popisek1[i].setForeground(Zak.getBarva2());
			popisek2[i].setForeground(Zak.getBarva1());
			popisek3[i].setForeground(Zak.getBarva2());
			popisek4[i].setForeground(Zak.getBarva1());

			popisek1[i].setBackground(Zak.getPozadi());
			popisek2[i].setBackground(Zak.getPozadi());
			popisek3[i].setBackground(Zak.getPozadi());
			popisek4[i].setBackground(Zak.getPozadi());
			panel1[i].setBackground(Zak.getPozadi());
		}
		panel.setBackground(Zak.getPozadi());

		panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
	}

	/**
	 * Shows the dialog without refreshing it; call `vybarvi` beforehand.
	 */
	public void zobraz() {
		this.setVisible(true);
	}

}
