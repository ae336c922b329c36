import java.awt.Color;
import java.util.Random;

/**
 * Paprsek kosmického záření padající herní plochou.
 * Frekvence 1 - 8 určuje barvu a hodnotu paprsku, zachytí jej jen detektor této úrovně.
 */
public class Paprsek {

    private static final Random RND = new Random();
    private static final int[] hodnoty = {0, 10, 20, 40, 80, 120, 200, 300, 500};
    private static final Color[] barvy = {new Color(0, 0, 0, 0), Color.red, new Color(255, 165, 0), Color.yellow,
        new Color(0, 255, 0), new Color(100, 200, 255), Color.blue, new Color(128, 0, 128), Color.white};
    private final int x;
    private int y;
    private final int frekvence;

    public Paprsek() {
        x = 10 + RND.nextInt(780);
        y = -RND.nextInt(3000);
        frekvence = 1 + RND.nextInt(8);
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public void setY(int y) { this.y = y; }

    // paprsek nad úrovní detektoru nemá hodnotu a není vidět
    public int getHodnota() {
        return frekvence <= Lod.getDetektor() ? hodnoty[frekvence] : 0;
    }

    public Color getBarva() {
        return barvy[frekvence <= Lod.getDetektor() ? frekvence : 0];
    }
}
