/*
 * Bar chart panel that paints itself from values given through its setters: x categories, one
 * series in yValues or several in yMValues, a y maximum, grid counts, colours, heading and y
 * label. Each paint runs updateGraph, which first fixes the plot corners from the current size,
 * then derives slot width, gridline spacing and pixels per unit, and every later drawing step
 * reads those shared fields. The setters only store values and references, so changes appear at
 * the next repaint. Category labels are drawn as one line, or as two lines split on ';'.
 */
package cogen.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

public class CogenGraph extends JPanel {
	/**
	 * Number of x slots, each with one bar group and label, and number of horizontal gridlines;
	 * both divide the plot size, so zero throws ArithmeticException at paint.
	 */
	private int xGrid = 1;
	private int yGrid = 1;
	private Color barColor;
	private boolean multipleBars = false;
	private boolean multilineXLabels = false;

	public CogenGraph() {
		super();
		// white, as the graph list behind it, so the heading and grid drawn in black and grey show
		setBackground(Color.WHITE);
	}

/**
	 * @param heading String
	 */
	public void setGraphHeading(String heading) {
		graphHeading = heading;
	}

	/**
	 * @param mb boolean
	 */
	public void setMultipleBars(boolean mb) {
		multipleBars = mb;
	}


	String yLabel = new String();
	Color[] mbColors;

	/**
	 * @param yLabel String
	 */
	public void setYAxisLabel(String yLabel) {
		this.yLabel = yLabel;
	}

	/**
	 * @param mlXLabel boolean
	 */
	public void setMultilineXLabel(boolean mlXLabel) {
		multilineXLabels = mlXLabel;
	}

	private Vector xValues;//x-axis categories
	/**
	 * Each row must hold at least xGrid values; yMValues has one row per series, and yValues is
	 * read only when multipleBars is false.
	 */
	double[] yValues;
	double[][] yMValues;
	private double yMaximum;

	/**
	 * @param colors Color[]
	 */
	public void setMBColors(Color[] colors) {
		mbColors = colors;
	}

	/**
	 * @param color Color
	 */
	public void setBarColor(Color color) {
		barColor = color;
	}

	public void setXValues(Vector values) {
		xValues = values;
	}
	/**
	 * set y-axis values
	 */
	public void setYValues(double[] values) {
		yValues = values;
	}
	/**
	 * set multiple y values for multiple bar graph
	 */
	public void setYMultipleValues(double[][] values) {
		yMValues = values;
	}

	public void setYMaximum(double y) {
		yMaximum = y;
	}

	public void setXGrid(int x) {
		xGrid = x;
	}


	public void setYGrid(int y) {
		yGrid = y;
	}


	/**
	 * Static, so every CogenGraph shares these corners; each paint rewrites X0, Y0, X1 and Y1 in
	 * drawGBorder before the other steps read them.
	 */
	private static int X0;
	private static int X1;
	private static int X2;
	private static int X3;
	private static int Y0;
	private static int Y1;
	private static int Y2;
	private static int Y3;
	private int xGap;
	private int yGap;
	private double yScale;
	private String graphHeading;

	private void drawGBorder(Graphics2D g2d) {
		// Leaves 130 px on the left for y labels and 50 px above for the heading, in the graph's
		// own coordinates.
		X0 = 130;
		Y0 = 50;
		Dimension d = this.getSize();
		// Example: a panel 430 by 350 gives X1 = 400 and Y1 = 300, a plot 270 px wide and 250 px
		// tall.
		X1 = (int)d.getWidth() - 30;
		Y1 = (int)d.getHeight() - 50;
		g2d.drawLine(X1, Y1, X0, Y1);
		g2d.drawLine(X0, Y1, X0, Y0);
	}

	private void drawGrid(Graphics2D g2d) {
		//draw x and y tick grid
		Color colortemp = g2d.getColor() ;
		g2d.setColor(Color.LIGHT_GRAY);
		// Integer division: 270 px over 12 slots gives xGap 22, leaving 6 px unused on the right.
		xGap = (X1 - X0)/xGrid;
		yGap = (Y1 - Y0)/yGrid;
		// Uses yGap*yGrid rather than Y1 - Y0 so the top gridline sits exactly at yMaximum: 250 px
		// with yGrid 10 gives yGap 25, and yMaximum 600 gives about 0.417 px per unit; the int
		// product divided by the double is a floating division.
		this.yScale = yGap*yGrid/yMaximum;
		int yStart = Y1;
		int xStart = X0;
		for(int i = 0; i < xGrid; ++i) {
			xStart += xGap;
			g2d.drawLine(xStart, Y1, xStart, Y1 + 3);
		}
		for(int i = 0; i < yGrid; ++i) {
			yStart -= yGap;
			g2d.drawLine(X0 - 3, yStart, X1, yStart);
		}
		g2d.setColor(colortemp);
	}

	private void drawBars(Graphics2D g2d) {
		int xStart = X0;
		Color tempColor = g2d.getColor();
		g2d.setColor(barColor);
		for(int i = 0; i < xGrid; ++i) {
			xStart += xGap;
			// Each bar is 10 px wide with its left edge at the middle of its slot; its height is
			// value times yScale, truncated, so values above yMaximum rise past Y0.
			g2d.fillRect((xStart - xGap/2), Y1 - (int)(yScale*yValues[i]) , 10, (int)(yScale*yValues[i]));
		}
		g2d.setColor(tempColor);
	}

	private void drawMultipleBars(Graphics2D g2d) {
		Color tempColor = g2d.getColor();
		int barWidthShift = 0;
		// Integer division shares 16 px among the series: two series get 8 px each, and series j
		// is shifted right by j bar widths. mbColors needs one colour per series.
		int barWidth = 16/yMValues.length;
		for(int j=0; j<yMValues.length; ++j) {
			double[] yiValues = yMValues[j];
			g2d.setColor(mbColors[j]);
			int xStart = X0;
			for(int i = 0; i < xGrid; ++i) {
				xStart += xGap;
				g2d.fillRect((xStart - xGap/2 + barWidthShift), Y1 - (int)(yScale*yiValues[i]) , barWidth, (int)(yScale*yiValues[i]));
			}
			barWidthShift +=barWidth;
		}

		g2d.setColor(tempColor);
	}


	private void drawXAxisLabels(Graphics2D g2d) {
		int xStart = X0;
		Color tempColor = g2d.getColor();
		g2d.setColor(Color.GREEN);
		for(int i = 0; i < xGrid; ++i) {
			xStart += xGap;
			// The label starts 5 px left of the slot's middle and 20 px below the axis; it is not
			// centred on its text width.
			g2d.drawString(xValues.get(i).toString(), xStart - xGap/2 - 5, Y1 + 20);
		}
		g2d.setColor(tempColor);
	}

	private void drawMLXAxisLabels(Graphics2D g2d) {
			int xStart = X0;
			Color tempColor = g2d.getColor();
			g2d.setColor(Color.GREEN);
			FontMetrics fm = g2d.getFontMetrics();

			for(int i = 0; i < xGrid; ++i) {
				xStart += xGap;
				// First pass draws each label's first ';' token centred on the slot middle; a
				// label with no token, such as ";", gives an empty array and sa[0] throws.
				String[] sa = tokenize(xValues.get(i).toString());
					int swidth = fm.stringWidth(sa[0]);
					g2d.drawString(sa[0], xStart - xGap/2 - swidth/2, Y1 + 20);
			}
			xStart = X0;
			// Second pass draws the second token, if any, one font height lower; tokens past the
			// second are not drawn.
			for(int i = 0; i < xGrid; ++i) {
						xStart += xGap;
						String[] sa = tokenize(xValues.get(i).toString());
						if (sa.length > 1){
							int swidth = fm.stringWidth(sa[1]);
							g2d.drawString(sa[1], xStart - xGap/2 - swidth/2, Y1 + 21 + fm.getHeight());
						}
			}

			g2d.setColor(tempColor);
	}

	/** This method will tokenize a string that is separated by ";" delimeter
	 *  into string array
	 * @param s String
	 */
	public String[] tokenize(String s){
		// StringTokenizer skips empty tokens, so "a;;b" and ";a;b;" both give {"a", "b"}; the
		// array is sized from countTokens before reading.
		StringTokenizer st = new StringTokenizer(s, ";");
		String[] sa = new String[st.countTokens()];
		int i=0;

		while(st.hasMoreElements()){
			sa[i] = (String)st.nextToken().toString();
			i++;
		}//while
		return sa;

	}//tokenize()

	private void drawYAxisLabels(Graphics2D g2d) {
		int yStart = Y1;
		Color tempColor = g2d.getColor();
		g2d.setColor(Color.GREEN);
		double y = 0.0;
		// Runs yGrid + 1 times; yStart is lowered before drawing at yStart + yGap, so the first
		// label lands on the axis with 0 and the last on the top gridline.
		for(int i = 0; i <= yGrid; ++i) {
			yStart -= yGap;
			String yL = Formatter.getStringFormat(y);
			g2d.drawString(yL, X0 - 70 , yStart + yGap);
			// yGap/yScale equals yMaximum/yGrid, so with 600 and 10 the labels read 0, 60, up to
			// 600.
			y += (yGap/yScale);
		}
		g2d.setColor(tempColor);
	}

	private void drawYLabel(Graphics2D g2d) {
		// The baseline is at half the plot height, measured from the panel top; the text ends 2 px
		// left of where the tick labels start at X0 - 70.
		int yStart = (Y1 - Y0)/2;
		FontMetrics fm =  g2d.getFontMetrics();
		int xStart = X0 - 72 - fm.stringWidth(yLabel);
		Color tempColor = g2d.getColor();
		g2d.setColor(Color.green);
		g2d.drawString(yLabel, xStart, yStart);
		g2d.setColor(tempColor);
	}

	private void drawGraphHeading(Graphics2D g2d) {
		FontMetrics fontMetrics = g2d.getFontMetrics();
		Color tempColor = g2d.getColor();
		g2d.setColor(Color.BLACK);
		// The heading is centred on the full panel width, with its baseline 10 px above the plot
		// top.
		int hw = fontMetrics.stringWidth(graphHeading);
		Dimension d = this.getSize();
		g2d.drawString(graphHeading,(d.width - hw)/2,  Y0 - 10);
		g2d.setColor(tempColor);
	}

	public void updateGraph(Graphics g) {
		Graphics2D g2d = (Graphics2D)g;
		// Order matters: drawGBorder sets the corners and drawGrid the gaps and scale that every
		// later step reads, and the bars come last so they cover the gridlines.
		drawGBorder(g2d);
		drawGrid(g2d);
		if(multilineXLabels)
			drawMLXAxisLabels(g2d);
		else
			drawXAxisLabels(g2d);
		drawYAxisLabels(g2d);
		drawYLabel(g2d);
		drawGraphHeading(g2d);
		if(multipleBars)
			drawMultipleBars(g2d);
		else
			drawBars(g2d);
	}

	public void paint(Graphics g) {
		// super.paint fills the white background before the graph is drawn over it.
		super.paint(g);
		updateGraph(g);
	}

	public static void main(String[] args) {
	// Prints the two tokens of "hello;world" joined, then shows a two-series, twelve-month demo
	// with yMaximum 600 and ten gridlines in a 500 by 500 frame.
	String[] s = new CogenGraph().tokenize("hello;world");
	System.out.println(s[0]+s[1]);

	CogenGraph cg = new CogenGraph();
	Vector months = new Vector();
	months.add("Jan");
	months.add("Feb");
	months.add("Mar");
	months.add("Apr");
	months.add("May");
	months.add("Jun");
	months.add("Jul");
	months.add("Aug");
	months.add("Sep");
	months.add("Oct");
	months.add("Nov");
	months.add("Dec");
	double[][] values ={{211,21,21,121,324,32,232,232,232,43,12,323},
	{21,221,221,21,124,232,32,32,32,3,12,232}};
	Color[] colors ={Color.RED, Color.YELLOW};
	cg.setXValues(months);
	cg.setMultipleBars(true);
	cg.setYMultipleValues(values);
	cg.setYMaximum(600);
	cg.setMBColors(colors);
	cg.setYAxisLabel("threms");
	cg.setXGrid(12);
	cg.setYGrid(10);
	cg.setGraphHeading("Existing Natural Gas Usage");
	cg.repaint();
	Frame f = new Frame();
	f.setLayout(new BorderLayout(20, 20));
	f.add(cg, BorderLayout.CENTER);
	f.setSize(500, 500);
	f.setVisible(true);
	f.addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent we) {System.exit(0);}});
	}
}
