/*
 * On each action, loads a question set and then a question through Otazka, in that order.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoNactiOtazky implements ActionListener {

	final Okno okno;

	OknoNactiOtazky(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Otazka.nactiSadu();
		Otazka.nactiOtazku();
	}
}
