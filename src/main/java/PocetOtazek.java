/*
 * Counts questions in the otazky directory tree and writes per-subfolder totals and a grand total
 * to verze.txt, with an HTML copy in verze.html, both in UTF-8. The walk goes through three
 * levels: category folders, their subfolders, then files. From each file, zjistiPocet reads the
 * first part, decodes it with K.dekodujPrvniRadek when it contains ♀, and sums the numbers it
 * carries. main only runs this count.
 */
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class PocetOtazek {

	public PocetOtazek() {

	}

	public static void main(String[] args) throws IOException {
		zjistiPocet();
	}

	public static void zjistiPocet() throws IOException {
		int pocet = 0, soucet = 0, celkovySoucet = 0;
		String cesta = "verze.txt", cesta2 = "verze.html";
		String[] pole = W.vypisAdresare("otazky");

		Writer vystup = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(cesta), "UTF8"));
		Writer vystupHTML = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(cesta2), "UTF8"));
		vystupHTML.write("<HTML>" + W.enter);
		vystupHTML.write("<HEAD>" + W.enter);
		vystupHTML.write("<meta charset=\"UTF-8\">" + W.enter);
		vystupHTML.write("</HEAD>" + W.enter);
		vystupHTML.write("<BODY>" + W.enter);

		for (int i = 0; i < pole.length; i++) {
			soucet = 0;
			vystup.write("****    " + pole[i] + "     ****" + W.enter);
			vystupHTML.write("<h3> " + pole[i] + "</h3>" + W.enter);
			soucet = 0;
			String[] pole2 = W.vypisAdresare("otazky" + W.fs + pole[i]);

			for (int j = 0; j < pole2.length; j++) {
				soucet = 0;
				String[] pole3 = W.vypisAdresare("otazky" + W.fs + pole[i] + W.fs + pole2[j]);

				for (int k = 0; k < pole3.length; k++) {
					String obsah = W.nacti("otazky" + W.fs + pole[i] + W.fs
							+ pole2[j] + W.fs + pole3[k], 1);
					if (obsah.contains("♀")) {
						obsah = K.dekodujPrvniRadek(obsah);
					}
					// The segment before the first § is skipped. Every later segment starting with
					// N adds the number after the N, so "x§N12§A§N3" adds 15; other segments add
					// 0.
					String[] casti = obsah.split("§");
					for (int m = 1; m < casti.length; m++) {
						pocet = 0;
						if (casti[m].charAt(0) == 'N') {
							pocet = Integer.parseInt(casti[m].substring(1,
									casti[m].length()));
						}
						soucet = soucet + pocet;
						celkovySoucet = celkovySoucet + pocet;
						pocet = 0;
					}
				}
				// soucet is reset for each subfolder, so each line reports only that subfolder's
				// files, while celkovySoucet accumulates across the whole tree.
				vystup.write(pole2[j] + "   (" + soucet + ")" + W.enter);
				vystupHTML.write(pole2[j] + "   (" + soucet + ")<br>"
						+ W.enter);
				soucet = 0;
			}
			vystup.write(W.enter);
			vystupHTML.write("<br>" + W.enter);
		}
		vystup.write("CELKEM: " + celkovySoucet + W.enter);
		vystupHTML.write("<h2>CELKEM: " + celkovySoucet + "<br>" + W.enter);
		// Closing flushes the buffered writers; until then, output may not have reached the files.
		vystup.close();
		vystupHTML.close();
	}
}
