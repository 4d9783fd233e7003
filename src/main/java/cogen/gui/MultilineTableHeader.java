/*
 * Renders a column header as a read-only text area, so a header value with line breaks spans
 * several lines.
 */
package cogen.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer that shows a column name one line per "\n", looking like the table's
 * ordinary header.
 */
public class MultilineTableHeader extends JTextArea implements TableCellRenderer {

	public MultilineTableHeader() {
		setEditable(false);
		setOpaque(true);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		JTableHeader header = table.getTableHeader();
		// Without a table header, the text area keeps the colors and font it had before.
		if (header != null) {
			setForeground(header.getForeground());
			setBackground(header.getBackground());
			setFont(header.getFont());
		}
		// A null value shows as an empty header instead of failing on toString.
		setText(value == null ? "" : value.toString());
		return this;
	}
}
