/*
 * Builds an undecorated 800x600 information dialog centred on the screen, made of four rows with
 * two cells each that hold labels and buttons. Two buttons open web pages through Web.nacti. The
 * close button hides the dialog held by InfoMenu. zobraz takes colours from Zak again on each
 * display, so colour changes show up the next time the dialog opens.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Oprogramu extends JDialog {

	private JPanel panel = new JPanel();
	/**
	 * Four row panels, each a 2x1 grid, filling the outer 4x1 grid.
	 */
	private JPanel[] panel1 = new JPanel[4];
	/**
	 * The loops here and in vybarvi cover indices 0 to 8 only.
	 */
	private Popisek[] popisek1 = new Popisek[10];
	private Tlac zavriBT = new Tlac("Zavři");
	private Tlac vesmatBT = new Tlac("program.example");
	private Tlac bambusBT = new Tlac("BAMBUSY");

	public Oprogramu() {
		zavriBT.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Hides the dialog returned by InfoMenu.getOprogramu rather than referring to this
				// directly.
				InfoMenu.getOprogramu().setVisible(false);
			}
		});
		vesmatBT.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Web.nacti("http://www.program.example");
			}
		});
		bambusBT.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Web.nacti("http://www.program.example/bambus");
			}
		});

		setUndecorated(true); // žádný okrajek
		setSize(800, 600);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		int w = this.getSize().width;
		int h = this.getSize().height;
		// Centring example: a 1920x1080 screen gives x = (1920 - 800) / 2 = 560 and y = (1080 -
		// 600) / 2 = 240.
		int x = (dim.width - w) / 2;
		int y = (dim.height - h) / 2;
		this.setLocation(x, y);
		add(panel);
		panel.setLayout(new GridLayout(4, 1, 0, 0));

		for (int i = 0; i < 4; i++) {
			panel1[i] = new JPanel();
			panel1[i].setLayout(new GridLayout(2, 1, 0, 0));
			panel.add(panel1[i]);
		}
		// The initial text is the index; labels 0 to 4 get real text below.
		for (int i = 0; i < 9; i++) {
			popisek1[i] =
					new Popisek("" + i, 1, 2, 1);

		}

		popisek1[0].setText("<html><center><h1>Program VESMAT 8 (verze 1605)<br> Navštivte stránky");
		panel1[0].add(popisek1[0]);
		panel1[0].add(vesmatBT);

		popisek1[1].setText("<html><center>Zde můžete stáhnout nové verze programu VESMAT<br>"
				+ "(nové sady otázek, opravy, atd.)");
		popisek1[2].setText("<html><center>Také zde naleznete další  výukové programy a hry:<br>"
				+ "Fyzika krok za krokem, Matematika polopatě ...");
		panel1[1].add(popisek1[1]);
		panel1[1].add(popisek1[2]);

		popisek1[3].setText("<html><center><h1>Jsou zde též informace o nejstarší deskové hře"
				+ " go.<br>Dozvíte se, že i u nás je možné pěstovat");
		popisek1[4].setText("<html><center>Přeji hezký den<br>Jan Novák");

		panel1[2].add(popisek1[3]);
		panel1[2].add(bambusBT);

		panel1[3].add(popisek1[4]);
		panel1[3].add(zavriBT);
	}

	public void zobraz() {
		vybarvi();
		setVisible(true);
	}

	public void vybarvi() {

		panel.setBackground(Zak.getPozadi());
		panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
		for (int i = 0; i < 4; i++) {
			panel1[i].setBackground(Zak.getPozadi());
		}
		for (int i = 0; i < 9; i++) {
			popisek1[i].setForeground(Zak.getBarva1());
			popisek1[i].setBackground(Zak.getPozadi());

		}
		vesmatBT.vybarvi();
		bambusBT.vybarvi();
		zavriBT.vybarvi();
		// Set last, so the close button ends up red whatever zavriBT.vybarvi applied.
		zavriBT.setForeground(Color.red);
	}
}
