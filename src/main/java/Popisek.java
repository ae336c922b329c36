import javax.swing.JLabel;

/**
 *
 * Popisek tzn. komponenta JLabel, která zobrazuje text
 */
	
public class Popisek extends JLabel {
	
	/**
	 * Konstruktor 1 - potřebuje pouze text, vše ostatní (barva, font, pozice)
	 * je předdefinováno v Zaku
	 * 
	 * @param napis
	 */
	Popisek (String napis) {
		setText(napis);
		setForeground(Zak.getBarva1());
		setFont(Zak.getFont1());
		setHorizontalAlignment(RIGHT);
		setVerticalAlignment(CENTER);
	}
	
	/**
	 * Konstruktor 2 - potřebuje text a číslo barvy, vše ostatní (font, pozice)
	 * je předdefinováno v Zaku
	 * 
	 * @param napis
	 */
	Popisek (String napis, int cisloBarvy) {
		setText(napis);
		// A colour number other than 1, 2, 8 or 9 sets no foreground, so the JLabel default colour
		// stays.
		if(cisloBarvy == 1) {setForeground(Zak.getBarva1());}
		if(cisloBarvy == 2) {setForeground(Zak.getBarva2());}
		if(cisloBarvy == 8) {setForeground(Zak.getZel());}
		if(cisloBarvy == 9) {setForeground(Zak.getCerv());}
		setFont(Zak.getFont1());
		setHorizontalAlignment(RIGHT);
		setVerticalAlignment(CENTER);
	}
	
	/**
	 * Konstruktor 3 - potřebuje text, číslo barvy, číslo zarovnání a
	 * číslo fontu
	 * 
	 * @param napis
	 */
	Popisek (String napis, int cisloBarvy, int zarovnani, int cisloFontu){
		setText(napis);
		// nastavení barvy textu
		if(cisloBarvy == 1) {setForeground(Zak.getBarva1());}
		if(cisloBarvy == 2) {setForeground(Zak.getBarva2());}
		if(cisloBarvy == 8) {setForeground(Zak.getZel());}
		if(cisloBarvy == 9) {setForeground(Zak.getCerv());}
		
		// nastavení umístění textu
		if(zarovnani == 1) {
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(TOP);
		}		
		if(zarovnani == 2) {
			setHorizontalAlignment(CENTER);
			setVerticalAlignment(TOP);
		}		
		if(zarovnani == 3) {
			setHorizontalAlignment(RIGHT);
			setVerticalAlignment(TOP);
		}		
		if(zarovnani == 4) {
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(CENTER);
		}		
		if(zarovnani == 5) {
			setHorizontalAlignment(CENTER);
			setVerticalAlignment(CENTER);
		}		
		if(zarovnani == 6) {
			setHorizontalAlignment(RIGHT);
			setVerticalAlignment(CENTER);
		}		
		if(zarovnani == 7) {
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(BOTTOM);
		}		
		if(zarovnani == 8) {
			setHorizontalAlignment(CENTER);
			setVerticalAlignment(BOTTOM);
		}		
		if(zarovnani == 9) {
			setHorizontalAlignment(RIGHT);
			setVerticalAlignment(BOTTOM);
		}
		// nastavení fontu textu
		if(cisloFontu == 0) {setFont(Zak.getFont0());}
		if(cisloFontu == 1) {setFont(Zak.getFont1());}
		if(cisloFontu == 2) {setFont(Zak.getFont2());}
		if(cisloFontu == 3) {setFont(Zak.getFont3());}
	}
}
