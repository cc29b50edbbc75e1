/*
 * Runs Main.main with System.in set to typed input and checks the urunler.xlsx it leaves behind.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private final File dosya = new File("urunler.xlsx");
    /**
     * Kept so temizle can put back the real System.in after calistir swaps it for typed input.
     */
    private final InputStream in = System.in;
    private final PrintStream err = System.err;

    /**
     * Runs both before and after each test, so a urunler.xlsx left by an earlier run cannot decide
     * an assertion.
     */
    @Before
    @After
    public void temizle() {
        dosya.delete();
        System.setIn(in);
        System.setErr(err);
    }

    private void calistir(String girdi) {
        System.setIn(new ByteArrayInputStream(girdi.getBytes()));
        Main.main(new String[0]);
    }

    @Test
    public void urunlerSatirOlarakYazilir() throws Exception {
        // Input is a count followed by that many lines of five space-separated fields.
        calistir("2\n1 shirt red 100 5\n2 hat blue 50 3\n");
        String[] beklenen = {" 1 'shirt' 'red' 100 5", " 2 'hat' 'blue' 50 3"};

        try (Workbook workbook = WorkbookFactory.create(dosya)) {
            Sheet sheet = workbook.getSheet("sayfa 1");
            // Exactly two rows are expected, one per product line, with no header row.
            assertEquals(2, sheet.getPhysicalNumberOfRows());
            for (int i = 0; i < beklenen.length; i++) {
                Row row = sheet.getRow(i);
                // Numbers are written bare and strings quoted, so a cell of the wrong type shows.
                String satir = "";
                // getLastCellNum is one past the last cell index, so j visits every cell in the
                // row.
                for (int j = 0; j < row.getLastCellNum(); j++) {
                    Cell cell = row.getCell(j);
                    satir += cell.getCellType() == CellType.NUMERIC
                            ? " " + (int) cell.getNumericCellValue()
                            : " '" + cell.getStringCellValue() + "'";
                }
                assertEquals(beklenen[i], satir);
            }
        }
    }

    @Test
    public void sayiYerineKelimeIzBasarVeDosyaYazmaz() {
        ByteArrayOutputStream hata = new ByteArrayOutputStream();
        System.setErr(new PrintStream(hata));
        // The word "yuz" sits where the first test put a whole number, so reading it should fail.
        calistir("2\n1 shirt red yuz 5\n");
        assertTrue(hata.toString().contains("java.util.InputMismatchException"));
        // The file was deleted beforehand, so it existing here would mean Main wrote it despite
        // the bad input.
        assertFalse(dosya.exists());
    }
}
