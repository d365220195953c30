package rtf;

import common.DocReader;

/** A record that writes itself in a short or a long form. */
public interface Writable
{
	int serializedLength();

	void writeTo(DocReader writer, boolean shortForm);
}
