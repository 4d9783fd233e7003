/*
 * Shows a dialog that draws one bar graph at a time from the project's gas billing data and the
 * DataCalculator results, and can print it. The content pane holds the GraphListPanel at index 0
 * and the Print Graph button at index 1, so a graph, once shown, is always at index 2; both
 * changeGraph and the print handler rely on that. changeGraph builds a fresh CogenGraph, fills it
 * through one of four init methods chosen by an ID string, and puts it in place of the previous
 * graph. Each init method sets the X labels, Y values, grid, colours and heading, and sets the Y
 * maximum to the largest plotted value.
 */
package cogen.gui;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CogenGraphList extends JDialog 
{
	GraphListPanel glp;
	JButton print = new JButton("Print Graph");
	Container pane;
	private final int HEIGHT = 600;
	private final int WIDTH	= 850;
	/**
	 * Source of the billing data for the usage, cost and waste heat graphs; the no-argument
	 * constructor leaves it null, so those three graphs need the two-argument constructor.
	 */
	private UserInput uin;
	/**
	 * Static, and replaced by a new list on every getMonths call.
	 */
	private static Vector months;
	
	public CogenGraphList(boolean modal, UserInput userinput)
	{
		// The owner is the shared main frame from ComponentFactory, whose static cache gives the
		// same JFrame that f receives below.
		super(new ComponentFactory().getFrameMain(), "Cogen Graphs", modal);
		uin = userinput;
		JFrame f = new ComponentFactory().getFrameMain();
		glp = new GraphListPanel(this);

		pane = getContentPane();
		pane.setLayout(new BorderLayout());
		// Adding the panel first and the button second fixes their indexes at 0 and 1, which
		// leaves index 2 for the graph.
		pane.add(glp, BorderLayout.WEST);
		pane.add(print, BorderLayout.PAGE_END);
		// Print Graph prints the graph shown on one page, scaled to fit, through a PrinterJob,
		// whose Graphics is the Graphics2D the graph draws with.
		print.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// With no graph added yet there is nothing to print.
				if(pane.getComponentCount() < 3)
					return;
				final Component graph = pane.getComponent(2);
				PrinterJob job = PrinterJob.getPrinterJob();
				job.setPrintable(new Printable()
				{
					public int print(Graphics g, PageFormat pf, int page)
					{
						// The graph always fits on a single page, so any page after page 0 is
						// reported as absent.
						if(page > 0)
							return NO_SUCH_PAGE;
						Graphics2D g2d = (Graphics2D)g;
						g2d.translate(pf.getImageableX(), pf.getImageableY());
						// The smaller of the two ratios keeps the aspect ratio, e.g. a 468 x 648
						// point area and a 600 x 500 pixel graph give min(0.78, 1.296) = 0.78.
						double scale = Math.min(pf.getImageableWidth()/graph.getWidth(), pf.getImageableHeight()/graph.getHeight());
						g2d.scale(scale, scale);
						graph.printAll(g2d);
						return PAGE_EXISTS;
					}
				});
				try
				{
					// printDialog returns false when the user cancels, and then nothing is sent to
					// the printer.
					if(job.printDialog())
						job.print();
				}
				catch(PrinterException e)
				{
					System.out.println(e);
					JOptionPane.showMessageDialog(CogenGraphList.this, "Printing failed: " + e.getMessage(), "Print Graph", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		pane.setBackground(Color.WHITE);
		setSize(WIDTH, HEIGHT);
		// Places the dialog 50 pixels right of and below the main frame's corner.
		setLocation(
			f.getX() + 50,
			f.getY() + 50);
	}
	
	public CogenGraphList()
	{
		// Modal, with a null UserInput.
		this(true, null);
	}
	
	public void changeGraph(String graphID)
	{
		// A new graph is built on every call; an unknown ID leaves it unconfigured but it is still
		// added, and a null ID throws NullPointerException at the first equals.
		CogenGraph cg = new CogenGraph();
		if(graphID.equals("engu"))
		{
			initNaturalGasUsageGraph(cg);
		}
		else if(graphID.equals("engc"))
		{
			initNaturalGasCostGraph(cg);
		}
		else if(graphID.equals("whrsVngu"))
		{
			initWHRSavingsVSgasUsageGraph(cg);
		}
		else if(graphID.equals("cgns"))
		{
			initCogenSummaryGraph(cg);
		}		
		cg.repaint();
			try
			{
				// getComponent throws ArrayIndexOutOfBoundsException when the pane has fewer than
				// three children, which is how the first call is recognised.
				Component c = pane.getComponent(2);
				if(c instanceof CogenGraph)
				{
					pane.remove(c);
					// resize back and forth to force a relayout
					resize(getWidth()+1, getHeight()+1);
					resize(getWidth()-1, getHeight()-1);
				}
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				// The first graph is added and laid out; the method returns without calling show().
				pane.add(cg, BorderLayout.CENTER);
				validate();
				return;
			}
		
			// Reached after an old graph was removed; if index 2 held something other than a
			// CogenGraph it stays, and the new graph is added as well.
			pane.add(cg, BorderLayout.CENTER);
		
			show();
	}
	public void initNaturalGasUsageGraph(CogenGraph cg)
	{
		Vector ms 	= getMonths();
		Vector billingInfo = uin.getBillingInfo();
		double gasUsage[] 	= new double[12];
		// Entry i fills month i, so billingInfo must hold at most 12 entries or the array store
		// throws; months without an entry stay 0.
		for(int i=0;i<billingInfo.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingInfo.get(i);
			gasUsage[i] = bi.getTherms(); 
		}
		cg.setMultilineXLabel(false);
		cg.setMultipleBars(false);
		cg.setXValues(ms);
		cg.setYValues(gasUsage);
		cg.setXGrid(12);
		cg.setYGrid(10);
		cg.setYAxisLabel("therms");
		cg.setBarColor(Color.MAGENTA);
		cg.setGraphHeading("Existing Natural Gas Usage");
		double[] tempArray = new double[12];
		for(int i=0;i<gasUsage.length;i++)
		{
			tempArray[i] = gasUsage[i];
		}
		// Sorting a copy leaves gasUsage in month order while the largest value moves to the end.
		Arrays.sort(tempArray);
		// E.g. monthly therms peaking at 900 give a Y maximum of 900; all-zero data gives 0.
		cg.setYMaximum(tempArray[tempArray.length-1]);
	}

	public void initNaturalGasCostGraph(CogenGraph cg)
	{
		Vector ms = getMonths();
		Vector billingInfo = uin.getBillingInfo();
		double gasCost[] = new double[12];
		for(int i=0;i<billingInfo.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingInfo.get(i);
			gasCost[i] = bi.getCost();
		}
		
		cg.setMultilineXLabel(false);
		cg.setMultipleBars(false);
		cg.setXValues(ms);
		cg.setYValues(gasCost);
		cg.setXGrid(12);
		cg.setYGrid(10);
		cg.setYAxisLabel(" $ ");
		cg.setBarColor(Color.ORANGE);
		cg.setGraphHeading("Existing Natural Gas Cost");
		double[] tempArray = new double[12];
		for(int i=0;i<gasCost.length;i++)
		{
			tempArray[i] = gasCost[i];
		}
		Arrays.sort(tempArray);
		cg.setYMaximum(tempArray[tempArray.length-1]);
	}
	
	public void initWHRSavingsVSgasUsageGraph(CogenGraph cg)
	{
		Vector ms = getMonths();
		Vector billingInfo = uin.getBillingInfo();
		// Row 0 holds monthly therms and row 1 the monthly values from CogenWHRSavings, drawn as
		// paired bars in the colours below.
		double[][] values = new double[2][12];
		// Both series go into one 24-slot array so a single sort finds the maximum across both.
		double[] temp = new double[24];
		double[] gasUsage = new double[12];
		Color[] colors = {Color.BLUE, Color.ORANGE};
		for(int i=0;i<billingInfo.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingInfo.get(i);
			values[0][i] = bi.getTherms(); 
			temp[i]	=	values[0][i];
		}
		DataCalculator dc = DataCalculator.getInstance();
		CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
		double[] eofgArrayValues = cwhrs.eofgValuesArray;
		// No monthly gas offset (electric boilers, chillers): the gas usage with a zero offset.
		if(eofgArrayValues == null)
			eofgArrayValues = new double[12];
		System.out.println("CogenGraphList initWHRSavingsVSgasUsageGraph");
		// The offset array must hold at most 12 values, because row 1 and the upper half of temp
		// have 12 slots each.
		for(int i=0;i<eofgArrayValues.length;i++)
		{
			values[1][i] = eofgArrayValues[i];
			System.out.println("--"+values[1][i]);
			temp[i+eofgArrayValues.length] = eofgArrayValues[i];
			
		}
		cg.setXValues(ms);
		cg.setMultilineXLabel(false);
		cg.setMultipleBars(true);
		cg.setYMultipleValues(values);
		cg.setXGrid(12);
		cg.setYGrid(10);
		cg.setYAxisLabel("therms");
		cg.setMBColors(colors);
		cg.setGraphHeading("Cogen Waste Heat Recovery vs Gas Usage");
		// E.g. therms peaking at 900 and offsets at 400 give a Y maximum of 900, so both bar sets
		// fit.
		Arrays.sort(temp);
		cg.setYMaximum(temp[temp.length-1]);
	}
	
	public void initCogenSummaryGraph(CogenGraph cg)
	{
		// Each label carries a ';' between its two parts, and multiline X labels are turned on
		// below for this graph only.
		Vector ms = new Vector();
		ms.add("Current Utility;Costs");
		ms.add("Cogeneration;Gas Costs");
		ms.add("Maintenance;Costs");
		ms.add("Savings");
		ms.add("Implementation;Cost");
		double[]	values = new double[5];
		DataCalculator dc = DataCalculator.getInstance();
		CogenFirstYearSavings cfys = dc.getCogenFirstYearSavings();
		CogenKWProd			ckwp  = dc.getCogenKWProd();
		CurrentElectricConsum cec  = dc.getCurrentElectricConsum();
		dc.getCurrentGasConsum();
		CogenOpData			  cod  = dc.getCogenOPData();
		// The first bar is the sum of two products of CogenKWProd and CurrentElectricConsum
		// fields.
		values[0] = (ckwp.akwg*cec.ckr)+(ckwp.eo*cec.adr);
		values[1] = cod.cfc;
		values[2] = cfys.amc;
		values[3] = cfys.tcs;
		values[4] = cfys.implCost;
		cg.setMultipleBars(false);
		cg.setMultilineXLabel(true);
		cg.setXValues(ms);
		cg.setYValues(values);
		cg.setXGrid(5);
		cg.setYGrid(10);
		cg.setYAxisLabel(" $ ");
		cg.setBarColor(Color.RED);
		cg.setGraphHeading("Cogeneration Summary ");
		double[] tempArray = new double[5];
		for(int i=0;i<values.length;i++)
		{
			tempArray[i] = values[i];	
		}
		Arrays.sort(tempArray);
		cg.setYMaximum(tempArray[tempArray.length-1]);
	}
	
	private Vector getMonths()
	{
		// Builds a new list on each call, so callers never share one list.
		months = new Vector();
		months.add("Jan");months.add("Feb");months.add("Mar");months.add("Apr");months.add("May");months.add("Jun");
		months.add("Jul");months.add("Aug");months.add("Sep");months.add("Oct");months.add("Nov");months.add("Dec");
		return months;
	}
	
	/**
	 * Standalone launch: the dialog is modal with no UserInput, and closing the plain frame ends
	 * the program.
	 */
	public static void main(String[] args)
	{
		Frame f = new Frame();
		f.setSize(500, 400);
		f.setVisible(true);
		CogenGraphList cgl = new CogenGraphList();
		cgl.setVisible(true);
		f.addWindowListener
			(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent we)
					{
						System.exit(0);
					}
				}
			);
		
	}
}
