/*
 * Reloads the window's image field from obr/001.jpg through the window's Toolkit without redrawing
 * the canvas.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoNactiObrazek implements ActionListener {

	final Okno okno;

	OknoNactiObrazek(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String fs = System.getProperty("file.separator");
		okno.img = okno.t.getImage("obr" + fs + "001.jpg");
	}
}
