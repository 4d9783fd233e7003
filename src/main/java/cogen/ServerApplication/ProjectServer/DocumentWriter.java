package cogen.ServerApplication.ProjectServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Writes a DOM document over a file. The default Transformer adds no indentation, so the file
 * has no whitespace nodes between elements, as the readers' casts to Element require.
 */
public class DocumentWriter {

	public static void write(Document document, File file) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			OutputStream os = new FileOutputStream(file);
			transformer.transform(new DOMSource(document), new StreamResult(os));
			os.flush();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
