/*
 * A Canvas that draws its held image as a square sized to the canvas's smaller side, capped at 800
 * pixels. vykresliObrazek stores the image and requests a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class Platno extends Canvas {
	Image img = null;

	void vykresliObrazek(Image img) {
		this.img = img;
		repaint();
	}

	@Override
	public void paint(Graphics g) {
		setBackground(Color.black);
		Dimension d = getSize();

		if (img != null) {
			int sirka = d.width - 1;
			int vyska = d.height - 1;
			int rozmer = sirka;
			if (vyska < rozmer) {
				rozmer = vyska;
			}

			// For a 1025x700 canvas, rozmer is 699, so the image is drawn 699x699 at the origin.
			// For a 1025x901 canvas, rozmer is 900, so it is drawn 800x800 at x=50.
			if (rozmer < 800) {
				g.drawImage(img, 0, 0, rozmer, rozmer, this);
			}
			if (rozmer == 800) {
				g.drawImage(img, 0, 0, 800, 800, this);
			}
			if (rozmer > 800) {
				g.drawImage(img, (rozmer - 800) / 2, 0, 800, 800, this);
			}
		}
	}
}
