/*
 * Paints pieces of a Synth look and feel: a dotted line, a dashed rectangle outline, and a
 * nine-slice image. In the nine-slice image the four corners are copied at their source size,
 * drawChunk stretches or tiles the edges between them, and the center can be stretched as well. It
 * also forces label text to follow an icon, picks a contrasting color when a color matches a
 * default, and converts sizes between 72 dpi and the screen resolution.
 */
package com.qualara.analytics_laf;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthGraphicsUtils;

/**
 * Low level graphics utility functions used by the Synth L&amp;F.
 */
public class AnalyticsLafGraphicsUtils extends SynthGraphicsUtils
{
    static String copyright()
    {
        return SpssCopyright.IBM_COPYRIGHT;
    }

    @Override
    public void drawLine(SynthContext context, Object paintKey, Graphics g, int x, int y, int x1, int y1)
    {

        // A color set under this key in the UIManager defaults replaces the color already on g;
        // when the key is absent, the current color is kept.
        Color drawLineColor = UIManager.getDefaults().getColor("AnalyticsLaf.graphicsutils.drawline.color");
        if(drawLineColor != null)
        {
            g.setColor(drawLineColor);
        }
        // Dotted line: only every second pixel is drawn.
        if(x == x1)
        {
            // For non-negative y the start is rounded up to an even coordinate, so dots fall on
            // even pixels wherever the line begins (y=3 starts at 4); a line that is neither
            // vertical nor horizontal, or that runs from a larger to a smaller coordinate, draws
            // nothing.
            for(int y2 = y + (y % 2); y2 <= y1; y2 += 2)
                g.drawLine(x, y2, x1, y2);
        }
        else if(y == y1)
        {
            for(int x2 = x + (x % 2); x2 <= x1; x2 += 2)
                g.drawLine(x2, y, x2, y1);
        }
    }

    @Override
    public String layoutText(SynthContext ss, FontMetrics fm, String text, Icon icon, int hAlign, int vAlign, int hTextPos, int vTextPos, Rectangle viewRect, Rectangle iconRect, Rectangle textRect, int textIconGap)
    {
        // When an icon is present the text is always placed after it, whatever position the caller
        // asked for.
        if(icon != null)
            hTextPos = SwingConstants.TRAILING;

        // SwingUtilities takes the vertical alignment before the horizontal one, so the arguments
        // are swapped relative to the order received.
        return SwingUtilities.layoutCompoundLabel(ss.getComponent(), fm, text, icon, vAlign, hAlign, vTextPos, hTextPos, viewRect, iconRect, textRect, textIconGap);
    }

    /**
     * Sets every second pixel along the border of the w by h box in the current color of g; for
     * w=5 the top and bottom rows get pixels x, x+2 and x+4.
     */
    public static void drawDashedRect(Graphics g, int x, int y, int w, int h)
    {
        int left = x;
        int right = x + w - 1;
        int top = y;
        int bottom = y + h - 1;
        for(int i = left; i <= right; i += 2)
        {
            g.fillRect(i, top, 1, 1);
            g.fillRect(i, bottom, 1, 1);
        }
        for(int i = top; i <= bottom; i += 2)
        {
            g.fillRect(left, i, 1, 1);
            g.fillRect(right, i, 1, 1);
        }
    }

    /**
     * Returns test unless it equals dflt, in which case a contrasting color
     * is returned: white for black, otherwise a darker shade of test.
     * 
     * @param dflt
     * @param test
     * @return test, or a contrasting color if test equals dflt
     */
    public static Color convertIfColorEqualsBackground(final Color dflt, final Color test)
    {
        Color retval = test;

        // A null test is returned as is, and a null dflt never matches.
        if(test != null && test.equals(dflt))
        {
            if(test.equals(Color.black))
            {
                retval = Color.white;
            }
            else
            {
                // Two darker() steps each scale the RGB components by about 0.7, so the result
                // stays visibly different from the background.
                retval = test.darker().darker();
            }
        }

        return retval;
    }

    public static float logicalToPhysicalSize(final float size)
    {
        float retval = size;

        // Scale from 72 dpi to the screen resolution.
        int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
        if(dpi != 72)
        {
            // For example, size 12 at 96 dpi gives 12 * 96 / 72 = 16.
            retval = size * dpi / 72.0f;
        }

        return retval;
    }

    public static float physicalToLogicalSize(final float size)
    {
        float retval = size;

        // Scale from the screen resolution to 72 dpi.
        int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
        if(dpi != 72)
        {
            // The inverse of logicalToPhysicalSize: 16 at 96 dpi gives 12.
            retval = size * 72.0f / dpi;
        }

        return retval;
    }

    /**
     * Fills the destination box up to endX,endY (exclusive) from the source slot: stretch scales
     * the slot once, otherwise the slot repeats at its own size, across when drawTopAndBottom is
     * true and downward when it is false.
     */
    private static void drawChunk(Image image, Graphics g, boolean stretch, int startX, int startY, int endX, int endY, int slotRegionX, int slotRegionY, int slotRegionEndX, int slotRegionEndY, boolean drawTopAndBottom)
    {
        if(stretch)
        {
            g.drawImage(image, startX, startY, endX, endY, slotRegionX, slotRegionY, slotRegionEndX, slotRegionEndY, null);
        }
        else
        {
            int slotWidth = slotRegionEndX - slotRegionX;
            int slotHeight = slotRegionEndY - slotRegionY;
            int iX = 0;
            int iY = 0;
            if(drawTopAndBottom)
                iX = slotWidth;
            else
                // Left and right sides: each chunk is drawn below the previous one.
                iY = slotHeight;
            // Only one step is nonzero, so the loop walks one axis; the slot must be at least one
            // pixel along that axis, because its size is the step.
            for(int i = startX, j = startY; i < endX && j < endY; i += iX, j += iY)
            {
                int destX2 = i + slotWidth;
                if(destX2 > endX)
                    destX2 = endX;
                int destY2 = j + slotHeight;
                if(destY2 > endY)
                    destY2 = endY;

                // The last tile is clipped to the end, and the source region shrinks by the same
                // amount, so the image is cropped rather than squeezed: a slot 10 wide filling 25
                // pixels draws 10, 10, then the first 5 source columns.
                g.drawImage(image, i, j, destX2, destY2, slotRegionX, slotRegionY, slotRegionX + destX2 - i, slotRegionY + destY2 - j, null);
            }
        }
    }

    public static void paintImage(Image bi, Graphics g, int x, int y, int w, int h, Insets sInsets, Insets dInsets, boolean stretch, boolean paintCenter)
    {
        if(bi == null)
        {
            return;
        }
        int width = bi.getWidth(null);
        int height = bi.getHeight(null);
        // Destination insets size the corners on screen, while source insets size the corners
        // within the image.
        int left = (dInsets == null) ? 0 : dInsets.left;
        int top = (dInsets == null) ? 0 : dInsets.top;
        int bottom = (dInsets == null) ? 0 : dInsets.bottom;
        int right = (dInsets == null) ? 0 : dInsets.right;

        // Null insets count as zero, so with both null only the center can paint.
        if(sInsets == null)
        {
            sInsets = new Insets(0, 0, 0, 0);
        }
        if(dInsets == null)
        {
            dInsets = new Insets(0, 0, 0, 0);
        }

        // draw the four corners and the edges between them
        // upper left
        g.drawImage(bi, x, y, x + left, y + top, 0, 0, sInsets.left, sInsets.top, null);
        // Top edge between the upper corners, tiled across.
        drawChunk(bi, g, stretch, x + left, y, x + w - right, y + top, sInsets.left, 0, width - sInsets.right, sInsets.top, true);
        // upper right
        g.drawImage(bi, x + w - right, y, x + w, y + top, width - sInsets.right, 0, width, sInsets.top, null);
        // Right edge, tiled downward.
        drawChunk(bi, g, stretch, x + w - right, y + top, x + w, y + h - bottom, width - sInsets.right, sInsets.top, width, height - sInsets.bottom, false);
        // lower right
        g.drawImage(bi, x + w - right, y + h - bottom, x + w, y + h, width - sInsets.right, height - sInsets.bottom, width, height, null);
        // Bottom edge, tiled across.
        drawChunk(bi, g, stretch, x + left, y + h - bottom, x + w - right, y + h, sInsets.left, height - sInsets.bottom, width - sInsets.right, height, true);
        // lower left
        g.drawImage(bi, x, y + h - bottom, x + left, y + h, 0, height - sInsets.bottom, sInsets.left, height, null);
        // Left edge, tiled downward.
        drawChunk(bi, g, stretch, x, y + top, x + left, y + h - bottom, 0, sInsets.top, sInsets.left, height - sInsets.bottom, false);

        if(paintCenter)
        {
            // The center is always scaled to fit, even when stretch is false.
            g.drawImage(bi, x + left, y + top, x + w - right, y + h - bottom, sInsets.left, sInsets.top, width - sInsets.right, height - sInsets.bottom, null);
        }
    }
}
