/*
 * Prompts for a product count, then reads each product's integer id, one-word name and colour, and
 * integer price and stock from standard input into a grid. It then writes the grid to one sheet of
 * a new urunler.xlsx in the working directory. Any failure, such as non-numeric input, only prints
 * a stack trace.
 */
import java.io.FileOutputStream;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Main {
    public static void main(String[] args) {
        try {
            Workbook workbook = new XSSFWorkbook();
            Sheet worksheet = workbook.createSheet("sayfa 1");

            Scanner input = new Scanner(System.in);

            System.out.println("Ürün sayısını griniz: ");
            int urunSayisi = input.nextInt();

            // Columns are fixed as id, name, colour, price, stock. A negative count throws here,
            // and zero writes an empty sheet.
            Object veri[][] = new Object[urunSayisi][5];

            for (int i = 0; i < urunSayisi; i++){
                System.out.println((i + 1) + ". ürün: ");
                System.out.println("Id: ");
                veri[i][0] = input.nextInt();
                System.out.println("Name: ");
                // next() reads one whitespace-separated token, so "red shirt" puts "shirt" into
                // the colour.
                veri[i][1] = input.next();
                System.out.println("renk: ");
                veri[i][2] = input.next();
                System.out.println("Fiyat: ");
                veri[i][3] = input.nextInt();
                System.out.println("Stok: ");
                veri[i][4] = input.nextInt();
            }

            for (int i = 0; i < veri.length; i++){
                // No header row is written, so product i lands on sheet row i.
                Row row = worksheet.createRow(i);

                for (int j = 0; j < veri[i].length; j++){
                    Cell cell = row.createCell(j);
                    if (veri[i][j] instanceof String) {
                        cell.setCellValue((String) veri[i][j]);
                    } else if (veri[i][j] instanceof Integer) {
                        // The Integer unboxes and widens to a numeric cell value.
                        cell.setCellValue((Integer) veri[i][j]);
                    }
                }
            }
            FileOutputStream file = new FileOutputStream("urunler.xlsx");
            workbook.write(file);
            file.close();
            workbook.close();
        }
        catch (Exception e){
            e.printStackTrace();
         }
    }
}
