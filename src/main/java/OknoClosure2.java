import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoClosure2 implements ActionListener {

	final Okno okno;

	OknoClosure2(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String fs = System.getProperty("file.separator");
		okno.img = okno.t.getImage("obr" + fs + "001.jpg");
	}
}
