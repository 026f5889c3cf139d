/*
 * Collects, during a depth-first jsoup traversal, every element under a starting node that the
 * evaluator accepts, and appends the matches in document order to a list the caller owns.
 * ElementList.select creates one collector per member and reads that list afterwards.
 */
package app.dom.select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class ElementCollector implements NodeVisitor {
	public final Element root;
	public final ElementList results;
	public final Evaluator evaluator;
 
	public ElementCollector(Element element, ElementList elements, Evaluator evaluator) {
		this.root = element;
		this.results = elements;
		this.evaluator = evaluator;
	}

	@Override
	public final void head(Node node, int i) {
		// Text, comment and other non-element nodes are skipped.
		if (node instanceof Element) {
			Element el = (Element) node;
			
			// The traversal root is passed along so that structural conditions are judged relative
			// to where this pass started.
			if (this.evaluator.matches(this.root, el)) {
				this.results.add(el);
			}
		}
	}

	@Override
	public final void tail(Node node, int i) {
	}
}
