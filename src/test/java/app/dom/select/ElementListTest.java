package app.dom.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class ElementListTest {
    private final Document doc = Jsoup.parse("<div id=a><p>one</p><div id=b><p></p><p>two</p></div></div><p>three</p>");

    private ElementList roots(String... ids) {
        ElementList list = new ElementList();
        for (String id : ids) list.add(doc.getElementById(id));
        return list;
    }

    @Test
    public void selectRunsUnderEachRootKeepingEachMatchOnceInFirstSeenOrder() {
        // b lies inside a: its paragraphs are reached from both roots but listed once.
        ElementList found = roots("b", "a").select("p");
        assertEquals(3, found.size());
        assertSame(doc.select("#b p").get(0), found.get(0));
        assertEquals("one", found.get(2).text());
        assertThrows(IllegalArgumentException.class, () -> roots("a").select(""));
    }

    @Test
    public void textJoinsWithSingleSpacesSkippingLeadingEmptiesAndToStringIsOuterHtmlPerLine() {
        ElementList paragraphs = roots("b").select("p");
        assertEquals("two", paragraphs.text());
        assertEquals("<p></p>\n<p>two</p>", paragraphs.toString());
    }

    @Test
    public void cloneCopiesElementsAndRemoveFromDocumentDetachesThem() {
        ElementList paragraphs = roots("b").select("p");
        ElementList copy = (ElementList) paragraphs.clone();
        assertNotSame(paragraphs.get(1), copy.get(1));
        assertEquals("two", copy.get(1).text());
        assertSame(paragraphs, paragraphs.removeFromDocument());
        assertEquals(0, doc.select("#b p").size());
        assertNull(paragraphs.get(1).parent());
    }
}
