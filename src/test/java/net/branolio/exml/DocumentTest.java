/*
 * Checks how Document prints and its rule of a single root, and how ElementNS handles names. An
 * empty document prints only the XML declaration. Appending one element makes it the root, printed
 * right after the declaration, and a second append throws ElementException. ElementNS takes its
 * prefix, local name and URI from a Namespace, can swap that Namespace and prints the prefixed
 * name.
 */
package net.branolio.exml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DocumentTest
{
    @Test
    void oneRootElement()
    {
        Document document = new Document();
        assertNull(document.getRootElement());
        // The declaration uses single quotes and ends in \r\n.
        assertEquals("<?xml version='1.0'?>\r\n", document.toString());

        Element note = new Element("note",
                                   Arrays.asList(new Attribute[] { new Attribute("id", "n1"),
                                                                   new Attribute("type", "memo") }),
                                   false);
        document.appendChild(note);
        assertSame(note, document.getRootElement());
        assertEquals("<?xml version='1.0'?>\r\n<note id=\"n1\" type=\"memo\"/>", document.toString());

        try
        {
            // A second element is refused even when it has no attributes.
            document.appendChild(new Element("memo", null, false));
            fail("second root allowed");
        }
        catch (ElementException e)
        {
            assertEquals("Attempt to add another root element", e.getMessage());
        }
    }

    @Test
    void namespaceQualifiedRoot()
    {
        ElementNS element = new ElementNS(new Namespace("urn:a", "a", "note"), null, false);
        assertEquals("note", element.getLocalName());
        assertEquals("a", element.getPrefix());
        assertEquals("urn:a", element.getNamespaceURI());

        // With an empty prefix the name is the local name alone, as Namespace.getName gives it.
        element.setNamespace(new Namespace("urn:b", "", "memo"));
        assertEquals("memo", element.getName());
        assertEquals("memo", element.getLocalName());
        assertEquals("", element.getPrefix());
        assertEquals("urn:b", element.getNamespaceURI());

        Document document = new Document();
        document.appendChild(new ElementNS(new Namespace("urn:a", "a", "note"), null, false));
        // The printed tag uses the qualified name a:note.
        assertEquals("<?xml version='1.0'?>\r\n<a:note/>", document.toString());
    }
}
