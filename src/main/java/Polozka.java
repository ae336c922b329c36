/*
 * Each instance is a one-row Swing panel for one upgrade item: its name with an icon, its current
 * level, and a button that raises the level. Static tables are shared by every panel. They hold
 * each item's current and researched level, plus costs, property values and research lengths
 * indexed by item 0 to 10 and level 0 to 8. nactiPole fills the constant tables and nastavUrovne
 * copies levels from Lod and Sektor, both before the tables are read. A button click checks and
 * deducts resources in vyssiUroven, writes the levels back, redraws through zobraz and napis, and
 * saves.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * <B> Třída, která zajišťuje vylepšení lodí a sektoru</B>
 */
public class Polozka extends JPanel {

	/**
	 * These two must stay declared above the labels, because instance fields initialise in text
	 * order; placed below, they would still be 0 when the Popisek constructors read them. With
	 * colour 2, alignment 4 and font 3, each label gets Zak.getBarva2, left and vertically centred
	 * text, and Zak.getFont3.
	 */
	private int cisloFontu = 3;
	private int cisloBarvy = 2;
	private final Popisek nazevLB = new Popisek("Název", cisloBarvy, 4 , cisloFontu);
	private final Popisek urovenLB = new Popisek("Urov", cisloBarvy, 4 , cisloFontu);
	private final Tlac vyssiTl = new Tlac("Vyšší úroveň");
	private int index; // pořadí ve vrstvě výzkumu 
	private ImageIcon image;
	/**
	 * Indexed by item number; entry 0 is a prompt, not an upgradable item.
	 */
	private static final String[] nazev  = {"Vyber projekt: ","Akcelerátor","Generátor","Akumulátor",
            "Umělá inteligence","Alternativní zdroj","Laboratoř", "Detektor", "Laser","Multiplikátor",
            "Prodloužený let"};
	/**
	 * Filled once when the class loads, from the current Lod and Sektor getters; nastavUrovne
	 * overwrites it later with fresh values.
	 */
	private static int[] uroven = {0,Lod.getAkcelerator(),Sektor.getGen(),Sektor.getAku(),Sektor.getUi(),
                            Sektor.getPridZdroj(),Sektor.getLab(),Lod.getDetektor(),Lod.getLaser(),
                            Lod.getMultiplikator(),Lod.getProdlouzeny()};
	private static int[] vyzkoumano = {0,Sektor.getVyzAkc(),Sektor.getVyzGen(),Sektor.getVyzAku(),Sektor.getVyzUi(),
						Sektor.getVyzPridZdroj(),Sektor.getVyzLab(),Lod.getDetektor(),Lod.getLaser(),
						Lod.getMultiplikator(),Lod.getProdlouzeny()};
	/**
	 * Row is the item 0 to 10, column the level 0 to 8; any entry nactiPole does not set stays 0.
	 */
	private static int[][] energie = new int[11][9];
	private static int[][] mtz = new int[11][9];
	private static int[][] vlastnost = new int[11][9];
	private static int[][] delkaVyz = new int[11][9]; // délka výzkumu
        private static final Sektor sektor = LevyPanelOkna.getSektor();
        
	/**
	 * konstruktor
	 * @param poradi
	 */
	public Polozka(int poradi) {
		
		index = poradi;
		add(nazevLB);
		add(urovenLB);
		add(vyssiTl);
		// GridLayout keeps no per-component constraints, so setting it after the three adds still
		// lays them out left to right in the order added.
		setLayout(new GridLayout(1,3,0,0));
		// The path is built from the item number, so index 3 loads "obr", then W.fs, then
		// "v3.jpg".
		image = new ImageIcon("obr"+W.fs+"v"+index+".jpg");
		nazevLB.setIcon(image);
		nazevLB.setText(nazev[index]);
		
		vyssiTl.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				vyssiUroven();
			}
		});
		vyssiTl.addMouseListener(new MouseListener() {
			public void mouseReleased(MouseEvent e) {}
			public void mousePressed(MouseEvent e) {}
			public void mouseClicked(MouseEvent e) {}
			// metoda info napíše info ke zkoumané položce
			public void mouseEntered(MouseEvent e) {
				// Hovering shows this item's info and turns the button text green; mouseExited
				// calls napis, which passes 100 to Panel2.info instead of an item index.
				Panel2.info(index);
				vyssiTl.setForeground(Zak.getZel());				
			}
            @Override
            // vrátí text před najetím myší
			public void mouseExited(MouseEvent e) {
				napis();                
			}
		} );
	}
	
	/**
	 * <b> Metoda vylepší odpovídající položku sektoru i lodi</b>
	 */
	private void vyssiUroven() {
		// An upgrade needs three things: the researched level above the current one, and both
		// Sektor balances at least the next level's entry. For example, item 4 at level 2 with
		// researched level 3 needs energie[4][3] = 200 and mtz[4][3] = 600000. A zero table entry
		// passes whenever the balance is non-negative.
		if( vyzkoumano[index] > uroven[index] && Sektor.getEnergie() 
                    >= energie[index][uroven[index]+1] 
                            && Sektor.getEp() >= mtz[index][uroven[index]+1]  ) {
                    // The level is raised before deducting, so uroven[index] below already names
                    // the next level and the same entries that were compared are subtracted.
                    uroven[index]++;
                    Sektor.setEnergie(Sektor.getEnergie()-energie[index][uroven[index]]);
                    Sektor.setEp(Sektor.getEp()-mtz[index][uroven[index]]);                     
            }
            // This runs whether or not the upgrade happened, copying levels 1 to 6 back to Lod and
            // Sektor.
            Lod.setAkcelerator(uroven[1]);
            Sektor.setGen(uroven[2]);
            Sektor.setAku(uroven[3]);
            Sektor.setUi(uroven[4]);
            Sektor.setPridZdroj(uroven[5]);
            Sektor.setLab(uroven[6]);
            // Redrawing recomputes whether the button stays enabled for the new level.
            zobraz();
            Sektor.getHorni().napisEpEn();
            // Both saves share one try, so an IOException from the first skips the second and only
            // reports through W.chyba.
            try{
             W.ulozLod();
             W.ulozSektor();
            }
            catch (IOException ex){
                W.chyba("Polozka ulozLod Sektor");
            }
	}
	
	/**
	 * <b>Metoda pro vykreslení komponentu</b>
	 */
	public void zobraz() {
		setBackground(Zak.getPozadi());
		setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 1));
		nazevLB.setForeground(Zak.getBarva2());
		urovenLB.setForeground(Zak.getBarva2());
		vyssiTl.vybarvi();
		vyssiTl.setForeground(Zak.getBarva2());
		// The button is enabled only while researched exceeds current; at researched 3 and level 3
		// it is disabled until more is researched.
		if(vyzkoumano[index] > uroven[index])
			vyssiTl.setEnabled(true);
		else
			vyssiTl.setEnabled(false);
		napis();
	}

	/**
	 * <b>Metoda,  která napíše do komponentu </b>
	 */

	public void napis() {
		vyssiTl.vybarvi();
		// At level 2 the label reads "Úroveň 2" and the button "Vyšší úroveň  ( 3 )".
		urovenLB.setText("Úroveň "+ uroven[index]+"");
		vyssiTl.setText("Vyšší úroveň "+" ( "+ (uroven[index]+1)+" )");
		Panel2.info(100);		
        }
	
	/**
        * <b>Metoda,  která načte do polí konstanty, s kterými dále pracuje</b> 
        */                
	public static void nactiPole() { // naplnění polí hodnotami
		// Cost rows are read at column level + 1, so a cost column 1 entry applies when moving
		// from level 0 to 1. Energy costs are set only for items 1, 4 and 6.
		energie[1][1] = 0;
		energie[1][2] = 2000;
		energie[1][3] = 5000;
		energie[1][4] = 20000;
		energie[1][5] = 100000;
		energie[1][6] = 500000;
		energie[1][7] = 2000000;
		energie[1][8] = 10000000;
		
		energie[4][1] = 0;
		energie[4][2] = 100;
		energie[4][3] = 200;
		energie[4][4] = 300;
		energie[4][5] = 400;
		energie[4][6] = 500;
		energie[4][7] = 600;
		energie[4][8] = 1000;
		
		energie[6][1] = 5000;
		energie[6][2] = 10000;
		energie[6][3] = 15000;
		energie[6][4] = 20000;
		energie[6][5] = 30000;
		energie[6][6] = 40000;
		energie[6][7] = 60000;
		energie[6][8] = 100000;		
		
		// Cost rows are set for items 2 to 6 and 8 to 10; rows 1 and 7 stay all zero.
		mtz[2][1] = 200000;
		mtz[2][2] = 400000;
		mtz[2][3] = 800000;
		mtz[2][4] = 1500000;
		mtz[2][5] = 3000000;
		mtz[2][6] = 6000000;
		mtz[2][7] = 10000000;
                mtz[2][8] = 15000000;
		
		mtz[3][1] = 200000;
		mtz[3][2] = 400000;
		mtz[3][3] = 800000;
		mtz[3][4] = 1500000;
		mtz[3][5] = 3000000;
		mtz[3][6] = 6000000;
		mtz[3][7] = 10000000;
		mtz[3][8] = 15000000;
		
		mtz[4][1] = 200000;
		mtz[4][2] = 400000;
		mtz[4][3] = 600000;
		mtz[4][4] = 800000;
		mtz[4][5] = 1000000;
		mtz[4][6] = 1200000;
		mtz[4][7] = 1400000;
		mtz[4][8] = 1600000;
		
		mtz[5][1] = 400000;
		mtz[5][2] = 600000;
		mtz[5][3] = 1000000;
		mtz[5][4] = 1600000;
		mtz[5][5] = 2600000;
		mtz[5][6] = 4200000;
		mtz[5][7] = 7200000;
		mtz[5][8] = 11000000;
		
		// The largest value, 1100000000, still fits in an int, whose maximum is about 2.147
		// billion.
		mtz[6][1] = 40000000;
		mtz[6][2] = 60000000;
		mtz[6][3] = 100000000;
		mtz[6][4] = 160000000;
		mtz[6][5] = 260000000;
		mtz[6][6] = 420000000;
		mtz[6][7] = 720000000;
		mtz[6][8] = 1100000000;
                
                mtz[8][1] = 3;
                mtz[8][2] = 5;
                mtz[8][3] = 7;
                mtz[8][4] = 9; 
                mtz[8][5] = 12;
                mtz[8][6] = 15;
                mtz[8][7] = 20;
                mtz[8][8] = 25;
                
                mtz[9][1] = 10;
                mtz[9][2] = 20;
                mtz[9][3] = 30;
                mtz[9][4] = 40; 
                mtz[9][5] = 50;
                mtz[9][6] = 60;
                mtz[9][7] = 70;
                mtz[9][8] = 80;
                
                mtz[10][1] = 30;
                mtz[10][2] = 50;
                mtz[10][3] = 80;
                mtz[10][4] = 100; 
                mtz[10][5] = 150;
                mtz[10][6] = 200;
                mtz[10][7] = 300;
                mtz[10][8] = 400;
		
		// Item 1's property doubles each level, from 1 at level 1 to 128 at level 8.
		vlastnost[1][1] = 1;
		vlastnost[1][2] = 2;
		vlastnost[1][3] = 4;
		vlastnost[1][4] = 8;
		vlastnost[1][5] = 16;
		vlastnost[1][6] = 32;
		vlastnost[1][7] = 64;
		vlastnost[1][8] = 128;
		
		vlastnost[2][1] = 20;
		vlastnost[2][2] = 30;
		vlastnost[2][3] = 40;
		vlastnost[2][4] = 50;
		vlastnost[2][5] = 60;
		vlastnost[2][6] = 70;
		vlastnost[2][7] = 80;
		vlastnost[2][8] = 90;
		
		vlastnost[3][1] = 2;
		vlastnost[3][2] = 5;
		vlastnost[3][3] = 20;
		vlastnost[3][4] = 100;
		vlastnost[3][5] = 500;
		vlastnost[3][6] = 2000;
		vlastnost[3][7] = 8000;
		vlastnost[3][8] = 15000;
		
		vlastnost[4][1] = 1;
		vlastnost[4][2] = 2;
		vlastnost[4][3] = 5;
		vlastnost[4][4] = 10;
		vlastnost[4][5] = 20;
		vlastnost[4][6] = 30;
		vlastnost[4][7] = 50;
		vlastnost[4][8] = 100;
		
		vlastnost[5][1] = 150;
		vlastnost[5][2] = 250;
		vlastnost[5][3] = 500;
		vlastnost[5][4] = 800;
		vlastnost[5][5] = 1000;
		vlastnost[5][6] = 1500;
		vlastnost[5][7] = 2000;
		vlastnost[5][8] = 3000;
		
		// Rows 6, 9 and 10 also set column 0, giving those items a property value at level 0.
		vlastnost[6][0] = 1;
		vlastnost[6][1] = 2;
		vlastnost[6][2] = 3;
		vlastnost[6][3] = 4;
		vlastnost[6][4] = 5;
		vlastnost[6][5] = 6;
		vlastnost[6][6] = 8;
		vlastnost[6][7] = 10;
		vlastnost[6][8] = 15;
		
		vlastnost[7][1] = 1;
		vlastnost[7][2] = 2;
		vlastnost[7][3] = 3;
		vlastnost[7][4] = 4;
		vlastnost[7][5] = 5;
		vlastnost[7][6] = 6;
		vlastnost[7][7] = 7;
		vlastnost[7][8] = 8;
		
		vlastnost[8][1] = 0;
		vlastnost[8][2] = 3;
		vlastnost[8][3] = 6;
		vlastnost[8][4] = 10;
		vlastnost[8][5] = 15;
		vlastnost[8][6] = 20;
		vlastnost[8][7] = 25;
		vlastnost[8][8] = 30;
		
		vlastnost[9][0] = 100;
		vlastnost[9][1] = 150;
		vlastnost[9][2] = 200;
		vlastnost[9][3] = 250;
		vlastnost[9][4] = 300;
		vlastnost[9][5] = 350;
		vlastnost[9][6] = 400;
		vlastnost[9][7] = 450;
                vlastnost[9][8] = 500;
                
                vlastnost[10][0] = 100;
		vlastnost[10][1] = 120;
		vlastnost[10][2] = 140;
		vlastnost[10][3] = 160;
		vlastnost[10][4] = 180;
		vlastnost[10][5] = 200;
		vlastnost[10][6] = 220;
                vlastnost[10][7] = 250;
                vlastnost[10][8] = 300;
		
		// Research lengths fill columns 0 to 7 only, so column 8 of every row stays 0.
		delkaVyz[1][0] = 0;
		delkaVyz[1][1] = 40;
		delkaVyz[1][2] = 200;
		delkaVyz[1][3] = 1000;
		delkaVyz[1][4] = 10000;
		delkaVyz[1][5] = 100000;
		delkaVyz[1][6] = 500000;
		delkaVyz[1][7] = 1000000;
		
		delkaVyz[2][0] = 0;
		delkaVyz[2][1] = 20;
		delkaVyz[2][2] = 120;
		delkaVyz[2][3] = 500;
		delkaVyz[2][4] = 2500;
		delkaVyz[2][5] = 15000;
		delkaVyz[2][6] = 60000;
		delkaVyz[2][7] = 150000;
		
		delkaVyz[3][0] = 0;
		delkaVyz[3][1] = 30;
		delkaVyz[3][2] = 160;
		delkaVyz[3][3] = 600;
		delkaVyz[3][4] = 3000;
		delkaVyz[3][5] = 20000;
		delkaVyz[3][6] = 80000;
		delkaVyz[3][7] = 200000;
		
		delkaVyz[4][0] = 0;
		delkaVyz[4][1] = 40;
		delkaVyz[4][2] = 200;
		delkaVyz[4][3] = 500;
		delkaVyz[4][4] = 1000;
		delkaVyz[4][5] = 2000;
		delkaVyz[4][6] = 5000;
		delkaVyz[4][7] = 10000;
		
		delkaVyz[5][0] = 50;
		delkaVyz[5][1] = 100;
		delkaVyz[5][2] = 200;
		delkaVyz[5][3] = 500;
		delkaVyz[5][4] = 1000;
		delkaVyz[5][5] = 2000;
		delkaVyz[5][6] = 5000;
		delkaVyz[5][7] = 10000;
		
		delkaVyz[6][0] = 400;
		delkaVyz[6][1] = 1000;
		delkaVyz[6][2] = 2000;
		delkaVyz[6][3] = 5000;
		delkaVyz[6][4] = 10000;
		delkaVyz[6][5] = 50000;
		delkaVyz[6][6] = 100000;
		delkaVyz[6][7] = 1000000;
		
		delkaVyz[7][0] = 0;
		delkaVyz[7][1] = 20;
		delkaVyz[7][2] = 200;
		delkaVyz[7][3] = 1000;
		delkaVyz[7][4] = 2000;
		delkaVyz[7][5] = 5000;
		delkaVyz[7][6] = 10000;
		delkaVyz[7][7] = 40000;
		
		delkaVyz[8][0] = 10;
		delkaVyz[8][1] = 20;
		delkaVyz[8][2] = 50;
		delkaVyz[8][3] = 100;
		delkaVyz[8][4] = 500;
		delkaVyz[8][5] = 1000;
		delkaVyz[8][6] = 2000;
		delkaVyz[8][7] = 4000;
		
		delkaVyz[9][0] = 40;
		delkaVyz[9][1] = 80;
		delkaVyz[9][2] = 200;
		delkaVyz[9][3] = 500;
		delkaVyz[9][4] = 1000;
		delkaVyz[9][5] = 2000;
		delkaVyz[9][6] = 5000;
		delkaVyz[9][7] = 10000;
		
		delkaVyz[10][0] = 80;
		delkaVyz[10][1] = 400;
		delkaVyz[10][2] = 2000;
		delkaVyz[10][3] = 5000;
		delkaVyz[10][4] = 8000;
		delkaVyz[10][5] = 12000;
		delkaVyz[10][6] = 20000;
		delkaVyz[10][7] = 50000;
	}

	/**
	 * <b>Metoda,  která načte úrovně z lodi a sektoru</b> 
	 */
	public static void nastavUrovne() {
		// Both arrays are overwritten in full from the current Lod and Sektor values. Entries 7 to
		// 10 in both arrays are read from the same Lod getters.
		uroven[0] = 0;
		uroven[1] = Lod.getAkcelerator();
		uroven[2] = Sektor.getGen();
		uroven[3] = Sektor.getAku();
		uroven[4] = Sektor.getUi();
		uroven[5] = Sektor.getPridZdroj();
		uroven[6] = Sektor.getLab();
		uroven[7] = Lod.getDetektor();
		uroven[8] = Lod.getLaser();
		uroven[9] = Lod.getMultiplikator();
                uroven[10] = Lod.getProdlouzeny();
		
		vyzkoumano[0] = 0;
		vyzkoumano[1] = Sektor.getVyzAkc();
		vyzkoumano[2] = Sektor.getVyzGen();
		vyzkoumano[3] = Sektor.getVyzAku();
		vyzkoumano[4] = Sektor.getVyzUi();
		vyzkoumano[5] = Sektor.getVyzPridZdroj();
		vyzkoumano[6] = Sektor.getVyzLab();
		vyzkoumano[7] = Lod.getDetektor();
		vyzkoumano[8] = Lod.getLaser();
		vyzkoumano[9] = Lod.getMultiplikator();
                vyzkoumano[10] = Lod.getProdlouzeny();
	}

	/**
	 * @param x
	 * @param y
	 * @return energii
	 */
	public static int getEnergie(int x, int y) {
		// No bounds check is made: x must be 0 to 10 and y 0 to 8, or the array access throws
		// ArrayIndexOutOfBoundsException.
		return energie[x][y];
	}

	/**
	 * @param x
	 * @param y
	 * @return mtz
	 */
	public static int getMtz(int x, int y) {
		return mtz[x][y];
	}
	
	/**
	 * @param x
	 * @param y
	 * @return vlastnost
	 */
	public static int getVlastnost(int x, int y) {
		return vlastnost[x][y];
	}

	/**
	 * @param x
	 * @param y
	 * @return délku výzkumu
	 */
	public static int getDelkaVyz(int x, int y) {	
		return delkaVyz[x][y];
	}


	/**
	 * @param x
	 * @return úroveň
	 */
	public static int getUroven(int x) {
		// Returns the shared level, which vyssiUroven raises in place and nastavUrovne overwrites.
		return uroven[x];
	}


	/**
	 * @param x
	 * @return vyzkoumanou úroveň
	 */
	public static int getVyzkoumano(int x) {
		return vyzkoumano[x];
	}

	/**
	 * @param x 
	 * @return název
	 */
	public static String getNazev(int x) {
		return nazev[x];
	}

	/**
	 * @return nazev
	 */
	public static String[] getPoleNazev() {
		// The shared array itself is returned, so a caller that changes an element changes that
		// name for every panel.
		return nazev;
	}
}
