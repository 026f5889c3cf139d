/*
 * Holds a list of jsoup elements and runs bulk operations over it: deep copying, detaching from
 * the document, a CSS query across each member's subtree, and joined text or HTML output. select
 * parses the query once, hands each member to an ElementCollector through NodeTraversor, and
 * merges the results of each pass without duplicates.
 */
package app.dom.select;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.QueryParser;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class ElementList extends ArrayList<Element> {
	public ElementList() {
		super();
	}

	@Override
	public final Object clone() {
		// Each element is cloned along with its subtree, so the copy can be edited without
		// touching the originals.
		ElementList copy = new ElementList(size());
		Iterator<Element> iterator = iterator();

		while (iterator.hasNext()) {
			Element element = (Element) iterator.next();
			copy.add(element.clone());
		}
		return copy;
	}

	/**
	 * The elements are detached from their parents but stay in this list, which is returned for
	 * chaining.
	 */
	public final ElementList removeFromDocument() {
		Iterator<Element> iterator = iterator();
		while (iterator.hasNext()) {
			Element next = (Element) iterator.next();
			next.remove();
		}

		return this;
	}

	public final ElementList select(String str) {
        // Throws on a null or empty query before any parsing.
        Validate.notEmpty(str);
        Evaluator evaluator = QueryParser.parse(str);
        ElementList elements = new ElementList();
        // keeps each matched element once, compared by identity
        IdentityHashMap elementIdentityHashMap = new IdentityHashMap();
	        Iterator<Element> iterator = this.iterator();
	        while (iterator.hasNext()) {
	            Element element = (Element) iterator.next();
            Validate.notNull(evaluator);
            Validate.notNull(element);
            ElementList elements2 = new ElementList();
            // The traversal visits the member itself as well as its descendants, so a member can
            // match its own query.
            NodeTraversor.traverse(new ElementCollector(element, elements2, evaluator), element);
	            Iterator<Element> iterator2 = elements2.iterator();
	            while (iterator2.hasNext()) {
	                Element element2 = (Element) iterator2.next();
	                // Example: members [div, p] with p inside div and query p; div's pass adds p,
	                // p's pass finds the same p, put returns TRUE, and p is skipped, giving [p].
	                if (elementIdentityHashMap.put(element2, Boolean.TRUE) == null) {
	                    elements.add(element2);
	                }
	            }
        }
        return elements;
    }

	public final String text() {
		StringBuilder builder = StringUtil.borrowBuilder();
		
		for (Element element : this) {
			// The separator depends on the builder being non-empty, so empty texts add nothing:
			// texts "", "a", "b" give "a b".
			if (builder.length() != 0) {
				builder.append(" ");
			}
			builder.append(element.text());
		}

		return StringUtil.releaseBuilder(builder);
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringUtil.borrowBuilder();
		Iterator<Element> iterator = iterator();

		while (iterator.hasNext()) {
			Element element = (Element) iterator.next();
			if (builder.length() != 0) {
				builder.append("\n");
			}
			builder.append(element.outerHtml());
		}

		return StringUtil.releaseBuilder(builder);
	}

	public ElementList(int i) {
		super(i);
	}

	public ElementList(List<Element> list) {
		super(list);
	}
}
