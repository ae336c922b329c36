import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure9 implements ActionListener {

	final Okno okno;

	OknoClosure9(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Otazka.nactiSadu();
		Otazka.nactiOtazku();
	}
}
