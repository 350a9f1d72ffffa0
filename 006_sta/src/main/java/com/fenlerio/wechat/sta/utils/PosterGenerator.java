/*
 * Builds a poster image with Java2D. The layers are drawn in a fixed order: a background image or
 * gradient, a dark translucent mask, a centred title, a word-wrapped description, and a QR code in
 * the bottom-right corner. A PosterConfig holds every input and supplies the canvas size, so it
 * must be filled in before generatePoster runs. The static helpers load images from a URL or a
 * file and write the result out, and main runs the whole flow end to end.
 */
package com.fenlerio.wechat.sta.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PosterGenerator {

    // 配置类
    public static class PosterConfig {
        private BufferedImage backgroundImage;
        private String title;
        private String description;
        private BufferedImage qrCode;
        /**
         * The canvas size in pixels. Both values must be positive before generatePoster runs,
         * because BufferedImage rejects a zero dimension.
         */
        private int width;
        private int height;
        private Color titleColor = Color.WHITE;
        private Color descColor = Color.WHITE;
        private Font titleFont;
        private Font descFont;
        /**
         * A single margin serves as the title's top gap, the description's side margins and the QR
         * code's inset from the right and bottom edges.
         */
        private int padding = 50;
        private int qrCodeSize = 150;

        /**
         * If the named font is not installed, Java substitutes its default logical font, so text
         * still renders but may lose CJK glyphs.
         */
        public PosterConfig() {
            this.titleFont = new Font("微软雅黑", Font.BOLD, 48);
            this.descFont = new Font("微软雅黑", Font.PLAIN, 24);
        }

        // Getters and Setters
        public BufferedImage getBackgroundImage() { return backgroundImage; }
        /**
         * Adopts the image's size. A later setWidth or setHeight overrides it, and a null image
         * leaves the previous size in place.
         */
        public void setBackgroundImage(BufferedImage backgroundImage) {
            this.backgroundImage = backgroundImage;
            if (backgroundImage != null) {
                this.width = backgroundImage.getWidth();
                this.height = backgroundImage.getHeight();
            }
        }

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }

        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }

        public BufferedImage getQrCode() { return qrCode; }
        public void setQrCode(BufferedImage qrCode) { this.qrCode = qrCode; }

        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }

        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }

        public Color getTitleColor() { return titleColor; }
        public void setTitleColor(Color titleColor) { this.titleColor = titleColor; }

        public Color getDescColor() { return descColor; }
        public void setDescColor(Color descColor) { this.descColor = descColor; }

        public Font getTitleFont() { return titleFont; }
        public void setTitleFont(Font titleFont) { this.titleFont = titleFont; }

        public Font getDescFont() { return descFont; }
        public void setDescFont(Font descFont) { this.descFont = descFont; }

        public int getPadding() { return padding; }
        public void setPadding(int padding) { this.padding = padding; }

        public int getQrCodeSize() { return qrCodeSize; }
        public void setQrCodeSize(int qrCodeSize) { this.qrCodeSize = qrCodeSize; }
    }

    // 生成海报
    public static BufferedImage generatePoster(PosterConfig config) {
        // 创建画布
        BufferedImage poster = new BufferedImage(config.getWidth(), config.getHeight(), BufferedImage.TYPE_INT_RGB);
        // The TYPE_INT_RGB canvas has no alpha channel, which lets it be saved as JPEG directly.
        Graphics2D g2d = poster.createGraphics();

        // 设置抗锯齿
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // 绘制背景
        if (config.getBackgroundImage() != null) {
            // The background is stretched to the configured size rather than cropped, so a
            // mismatched width or height distorts it.
            g2d.drawImage(config.getBackgroundImage(), 0, 0, config.getWidth(), config.getHeight(), null);
        } else {
            // 默认渐变背景
            GradientPaint gradient = new GradientPaint(
                    0, 0, new Color(70, 130, 180),
                    config.getWidth(), config.getHeight(), new Color(135, 206, 250)
            );
            // Without a background, a diagonal gradient runs from the top-left corner to the
            // bottom-right.
            g2d.setPaint(gradient);
            g2d.fillRect(0, 0, config.getWidth(), config.getHeight());
        }

        // 半透明遮罩（增强文字可读性）
        g2d.setColor(new Color(0, 0, 0, 100));
        // An alpha of 100 out of 255 darkens everything beneath it by about 39 percent. It is
        // drawn after the background and before any text, so the text stays at full brightness.
        g2d.fillRect(0, 0, config.getWidth(), config.getHeight());

        int padding = config.getPadding();

        // 绘制标题
        if (config.getTitle() != null && !config.getTitle().isEmpty()) {
            drawTitle(g2d, config, padding);
        }

        // 绘制描述文字
        if (config.getDescription() != null && !config.getDescription().isEmpty()) {
            drawDescription(g2d, config, padding);
        }

        // 绘制二维码
        if (config.getQrCode() != null) {
            drawQRCode(g2d, config);
        }

        // Disposing the graphics frees its resources. The returned image stays valid.
        g2d.dispose();
        return poster;
    }

    // 绘制标题
    private static void drawTitle(Graphics2D g2d, PosterConfig config, int padding) {
        g2d.setFont(config.getTitleFont());
        g2d.setColor(config.getTitleColor());

        // 计算标题位置（居中）
        FontMetrics fm = g2d.getFontMetrics();
        Rectangle2D bounds = fm.getStringBounds(config.getTitle(), g2d);
        // The title is centred horizontally. For example, a 750-wide canvas and a 350-wide title
        // give x = 200. A title wider than the canvas gets a negative x and is clipped on both
        // sides.
        int x = (config.getWidth() - (int) bounds.getWidth()) / 2;
        // y is the text baseline, so adding the ascent puts the tops of the glyphs at the padding
        // line.
        int y = padding + fm.getAscent();

        // 绘制文字阴影
        g2d.setColor(new Color(0, 0, 0, 150));
        // The shadow is drawn first, 2 px down and to the right, so the real text covers most of
        // it.
        g2d.drawString(config.getTitle(), x + 2, y + 2);

        // 绘制文字
        g2d.setColor(config.getTitleColor());
        g2d.drawString(config.getTitle(), x, y);
    }

    // 绘制描述文字
    private static void drawDescription(Graphics2D g2d, PosterConfig config, int padding) {
        g2d.setFont(config.getDescFont());
        g2d.setColor(config.getDescColor());

        FontMetrics fm = g2d.getFontMetrics();
        // The text is left-aligned, with padding kept free on both sides.
        int maxWidth = config.getWidth() - 2 * padding;
        int titleHeight = g2d.getFontMetrics(config.getTitleFont()).getHeight();
        // The start height is based on the title font's height whether or not a title was drawn.
        // For example, padding 50, a title height of 60 and a description ascent of 24 give a
        // first baseline at 184.
        int startY = padding * 2 + titleHeight + fm.getAscent();

        // 自动换行
        List<String> lines = breakTextIntoLines(config.getDescription(), fm, maxWidth);

        // 绘制每行文字
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            int x = padding;
            // Successive baselines are one full line height (ascent + descent + leading) apart.
            int y = startY + i * fm.getHeight();

            // 绘制阴影
            g2d.setColor(new Color(0, 0, 0, 150));
            g2d.drawString(line, x + 1, y + 1);

            // 绘制文字
            g2d.setColor(config.getDescColor());
            g2d.drawString(line, x, y);
        }
    }

    // 文字自动换行
    private static List<String> breakTextIntoLines(String text, FontMetrics fm, int maxWidth) {
        List<String> lines = new ArrayList<>();
        List<String> words = new ArrayList<>();
        // 不含空格的文字（如中文）超出宽度时按字符断开
        for (String word : text.split(" ")) {
            int start = 0;
            // Chunking example: with 30 px per character and maxWidth 100, the width reaches 120
            // at end = 4, so the first three characters become one piece and start moves to 3.
            // Each later piece is also three characters. Words shorter than two characters skip
            // this loop.
            for (int end = start + 2; end <= word.length(); end++) {
                if (fm.stringWidth(word.substring(start, end)) > maxWidth) {
                    words.add(word.substring(start, end - 1));
                    start = end - 1;
                }
            }
            // The remaining tail of the word, or the whole word if it fitted, becomes the last
            // piece.
            words.add(word.substring(start));
        }
        StringBuilder currentLine = new StringBuilder();

        for (String word : words) {
            // Greedy packing: each piece joins the current line with one space while the width
            // stays within maxWidth.
            String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
            int width = fm.stringWidth(testLine);

            if (width <= maxWidth) {
                currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
            } else {
                // A piece that does not fit closes the current line and starts the next one.
                if (currentLine.length() > 0) {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder(word);
                } else {
                    // This branch is reached only when even a lone piece is too wide, for example
                    // a single character wider than maxWidth. That piece gets a line of its own.
                    lines.add(word);
                    currentLine = new StringBuilder();
                }
            }
        }

        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }

        return lines;
    }

    // 绘制二维码
    private static void drawQRCode(Graphics2D g2d, PosterConfig config) {
        int qrSize = config.getQrCodeSize();
        // For example, a 750x1334 canvas with qrSize 150 and padding 50 places the code at (550,
        // 1134). The white backing then spans 160x160 from (545, 1129).
        int x = config.getWidth() - qrSize - config.getPadding();
        int y = config.getHeight() - qrSize - config.getPadding();

        // 绘制二维码背景（白色）
        g2d.setColor(Color.WHITE);
        // A 5 px white border around the code keeps it scannable over the darkened background.
        g2d.fillRect(x - 5, y - 5, qrSize + 10, qrSize + 10);

        // 绘制二维码
        g2d.drawImage(config.getQrCode(), x, y, qrSize, qrSize, null);
    }

    /**
     * 下载网络图片到BufferedImage
     * @param imageUrl 图片网络地址
     * @return BufferedImage对象
     * @throws IOException 下载或读取图片失败时抛出
     */
    public static BufferedImage loadImageFromUrl(String imageUrl) throws IOException {
        // 建立URL连接并读取图片
        URL url = new URL(imageUrl);
        // ImageIO.read returns null when no installed reader recognises the data, so callers can
        // get null without an exception being thrown.
        return ImageIO.read(url);
    }

    // 从文件读取图片
    public static BufferedImage loadImageFromFile(String filePath) throws IOException {
        File file = new File(filePath);
        return ImageIO.read(file);
    }

    // 保存图片
    public static void saveImage(BufferedImage image, String filePath, String format) throws IOException {
        File output = new File(filePath);
        // The format is an ImageIO format name such as "JPEG", and any existing file at the path
        // is replaced.
        ImageIO.write(image, format, output);
    }

    // 示例使用
    public static void main(String[] args) {
        // Demo of the full flow: load a background and a QR code, set the text and fonts, render,
        // and save as custom_poster.jpg in the working directory.
        try {
            // 创建配置
            PosterConfig config = new PosterConfig();

            // 加载背景图片（可选）
            BufferedImage background = loadImageFromUrl("https://cdn.example/images/background.jpg");
            config.setBackgroundImage(background);

            // 设置标题和描述
            config.setTitle("Java海报生成器");
            config.setDescription("这是一个使用Java生成自定义海报的示例程序。支持添加背景图片、标题、描述文本和二维码。您可以轻松地调整字体、颜色和布局来创建各种风格的海报。");

            // 自定义颜色
            config.setTitleColor(Color.YELLOW);
            config.setTitleFont(new Font("微软雅黑", Font.BOLD, 52));
            config.setDescColor(Color.WHITE);
            config.setDescFont(new Font("宋体", Font.PLAIN, 26));

            // 加载二维码图片
            BufferedImage qrCode = loadImageFromUrl("https://cdn.example/images/qrcode.jpeg");
            config.setQrCode(qrCode);

            // 生成海报
            BufferedImage poster = generatePoster(config);

            // 保存海报
            saveImage(poster, "custom_poster.jpg", "JPEG");

            System.out.println("海报生成成功！已保存为 custom_poster.jpg");

        } catch (IOException e) {
            e.printStackTrace();
            System.err.println("海报生成失败: " + e.getMessage());
        }
    }
}
