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
		setHorizontalAlignment(4);
		setVerticalAlignment(0);
	}
	
	/**
	 * Konstruktor 2 - potřebuje text a číslo barvy, vše ostatní (font, pozice)
	 * je předdefinováno v Zaku
	 * 
	 * @param napis
	 */
	Popisek (String napis, int cisloBarvy) {
		setText(napis);
		if(cisloBarvy == 1) {setForeground(Zak.getBarva1());}
		if(cisloBarvy == 2) {setForeground(Zak.getBarva2());}
		if(cisloBarvy == 8) {setForeground(Zak.getZel());}
		if(cisloBarvy == 9) {setForeground(Zak.getCerv());}
		setFont(Zak.getFont1());
		setHorizontalAlignment(4);
		setVerticalAlignment(0);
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
			setHorizontalAlignment(2);
			setVerticalAlignment(1);
		}		
		if(zarovnani == 2) {
			setHorizontalAlignment(0);
			setVerticalAlignment(1);
		}		
		if(zarovnani == 3) {
			setHorizontalAlignment(4);
			setVerticalAlignment(1);
		}		
		if(zarovnani == 4) {
			setHorizontalAlignment(2);
			setVerticalAlignment(0);
		}		
		if(zarovnani == 5) {
			setHorizontalAlignment(0);
			setVerticalAlignment(0);
		}		
		if(zarovnani == 6) {
			setHorizontalAlignment(4);
			setVerticalAlignment(0);
		}		
		if(zarovnani == 7) {
			setHorizontalAlignment(2);
			setVerticalAlignment(3);
		}		
		if(zarovnani == 8) {
			setHorizontalAlignment(0);
			setVerticalAlignment(3);
		}		
		if(zarovnani == 9) {
			setHorizontalAlignment(4);
			setVerticalAlignment(3);
		}
		// nastavení fontu textu
		if(cisloFontu == 0) {setFont(Zak.getFont0());}
		if(cisloFontu == 1) {setFont(Zak.getFont1());}
		if(cisloFontu == 2) {setFont(Zak.getFont2());}
		if(cisloFontu == 3) {setFont(Zak.getFont3());}
	}
}
