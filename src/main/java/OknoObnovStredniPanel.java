/*
 * Rebuilds the window's central image canvas, then revalidates the window so the new layout is
 * applied.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoObnovStredniPanel implements ActionListener {

	final Okno okno;

	OknoObnovStredniPanel(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		okno.stredniPanel();
		okno.validate();
	}
}
