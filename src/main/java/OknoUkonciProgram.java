/*
 * Ends the whole program with exit status 1 when its action fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoUkonciProgram implements ActionListener {

	final Okno okno;

	OknoUkonciProgram(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		System.exit(1);
	}
}
