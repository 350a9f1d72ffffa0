/*
 * Writes a list of beans as a single-sheet .xlsx file straight into an HTTP response. Columns come
 * from getExcelFields, which collects @Excel-annotated fields across the class hierarchy. Each
 * annotation supplies the header name, width, date format and value mapping. setCellValue formats
 * dates, applies convertByExp, and otherwise writes numbers or strings. Response headers are set
 * before the workbook is written, since they must precede the body.
 */
package com.fenlerio.common.utils.poi;

import com.fenlerio.common.annotation.Excel;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel相关处理：按 @Excel 注解导出列表
 */
public class ExcelUtil<T>
{
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Class<T> clazz;

    public ExcelUtil(Class<T> clazz)
    {
        this.clazz = clazz;
    }

    /**
     * 对list数据源将其里面的数据导入到excel表单，写入响应
     *
     * @param response 返回数据
     * @param list 导出数据集合
     * @param sheetName 工作表的名称
     */
    public void exportExcel(HttpServletResponse response, List<T> list, String sheetName)
    {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        // The sheet name doubles as the download file name, URL-encoded in UTF-8 so that non-ASCII
        // names survive the header.
        response.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(sheetName, StandardCharsets.UTF_8) + ".xlsx");
        List<Field> fields = getExcelFields();
        try (Workbook wb = new XSSFWorkbook())
        {
            Sheet sheet = wb.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int column = 0; column < fields.size(); column++)
            {
                Field field = fields.get(column);
                Excel excel = field.getAnnotation(Excel.class);
                String name = excel.name();
                // A blank annotation name, or one beginning with $, falls back to the Java field
                // name.
                header.createCell(column).setCellValue(name.isEmpty() || name.startsWith("$") ? field.getName() : name);
                // Width in characters is converted to POI's 1/256-character units with 0.72 of
                // padding; width 16, for example, gives 16.72 * 256 = 4280.
                sheet.setColumnWidth(column, (int) ((excel.width() + 0.72) * 256));
            }
            // Data starts on the row below the header, and an empty list produces a sheet with
            // only the header.
            int rowNum = 1;
            for (T item : list)
            {
                Row row = sheet.createRow(rowNum++);
                for (int column = 0; column < fields.size(); column++)
                {
                    Field field = fields.get(column);
                    // Cell order matches header order because both loops index the same field
                    // list.
                    setCellValue(row.createCell(column), field.get(item), field.getAnnotation(Excel.class));
                }
            }
            // The workbook is written to the response stream, and the try-with-resources then
            // closes the workbook.
            wb.write(response.getOutputStream());
        }
        catch (IOException | IllegalAccessException e)
        {
            // IO and reflection failures are rethrown unchecked, keeping the cause.
            throw new IllegalStateException("导出Excel异常: " + e.getMessage(), e);
        }
    }

    /**
     * 取类及父类中带 @Excel 注解的字段
     */
    private List<Field> getExcelFields()
    {
        List<Field> fields = new ArrayList<>();
        // Walks from the given class up through its superclasses, stopping before Object.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
        {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Excel.class))
                {
                    // Making the field accessible lets field.get read private fields later.
                    field.setAccessible(true);
                    own.add(field);
                }
            }
            // Each superclass's fields are inserted at the front, so parent columns come first,
            // and each class keeps the order getDeclaredFields returned.
            fields.addAll(0, own);
        }
        return fields;
    }

    private void setCellValue(Cell cell, Object value, Excel excel)
    {
        if (value == null)
        {
            // A null value leaves the created cell empty.
            return;
        }
        // The format is resolved for every non-null value but is used only for dates.
        String format = excel.dateFormat().isEmpty() ? DEFAULT_DATE_FORMAT : excel.dateFormat();
        if (value instanceof LocalDateTime)
        {
            // java.time values are converted to Date in the JVM default zone so that one
            // formatting path handles all three types; a LocalDate becomes midnight of that day.
            value = Date.from(((LocalDateTime) value).atZone(ZoneId.systemDefault()).toInstant());
        }
        else if (value instanceof LocalDate)
        {
            value = Date.from(((LocalDate) value).atStartOfDay(ZoneId.systemDefault()).toInstant());
        }
        if (value instanceof Date)
        {
            // Dates are written as formatted text, not as Excel date cells.
            cell.setCellValue(new SimpleDateFormat(format).format((Date) value));
            return;
        }
        // The mapping is tried first, against the String form of any type, so a mapped number is
        // written as its label rather than as a numeric cell.
        String converted = convertByExp(String.valueOf(value), excel.readConverterExp());
        if (converted != null)
        {
            cell.setCellValue(converted);
        }
        else if (value instanceof Number)
        {
            // Numbers without a mapping become numeric cells holding a double.
            cell.setCellValue(((Number) value).doubleValue());
        }
        else
        {
            // Any other type is written using its toString form.
            cell.setCellValue(String.valueOf(value));
        }
    }

    /**
     * 解析导出值 0=男,1=女,2=未知；表达式无匹配项时返回 null
     */
    private static String convertByExp(String value, String converterExp)
    {
        // An empty expression splits into one empty item that never yields two parts, so null is
        // returned and the raw value is written.
        for (String item : converterExp.split(","))
        {
            // A limit of 2 keeps any further = signs inside the label.
            String[] pair = item.split("=", 2);
            // Only the key side is trimmed; the cell value is compared as given, so a value of "
            // 1" does not match a key of 1.
            if (pair.length == 2 && pair[0].trim().equals(value))
            {
                return pair[1].trim();
            }
        }
        return null;
    }
}
