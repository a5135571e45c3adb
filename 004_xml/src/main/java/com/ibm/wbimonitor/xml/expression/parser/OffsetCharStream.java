package com.ibm.wbimonitor.xml.expression.parser;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;

/**
 * The expression text as the token manager reads it, telling the offsets of the current
 * token (0 based, the end exclusive) as well as its lines and columns (1 based).
 */
class OffsetCharStream implements CharStream {

	private final String text;
	/** Offset of the next character to read. */
	private int position;
	/** Offset of the current token. */
	private int begin;

	OffsetCharStream(Reader reader) {
		final StringWriter writer = new StringWriter();
		try {
			// Reads the whole text up front, so offsets, lines and columns can be computed at any
			// time.
			reader.transferTo(writer);
		} catch (IOException e) {
			// Wrapped as unchecked because the constructor declares no IOException.
			throw new UncheckedIOException(e);
		}
		this.text = writer.toString();
	}

	int getBeginOffset() {
		return begin;
	}

	int getEndOffset() {
		return position;
	}

	public char BeginToken() throws IOException {
		// Marks the token start before reading its first character, so begin points at that
		// character.
		begin = position;
		return readChar();
	}

	/** At the end of the text the position stays where it is. */
	public char readChar() throws IOException {
		if (position >= text.length()) {
			// Under the JavaCC CharStream contract, this IOException signals end of input to the
			// token manager.
			throw new IOException("end of expression");
		}
		return text.charAt(position++);
	}

	public void backup(int amount) {
		// Steps back over read-ahead characters; the next readChar returns them again.
		position -= amount;
	}

	public String GetImage() {
		return text.substring(begin, position);
	}

	public char[] GetSuffix(int len) {
		// The last len characters read; e.g. position 5, len 2 gives the text from offset 3 to 5.
		return text.substring(position - len, position).toCharArray();
	}

	public void Done() {
	}

	private int line(int offset) {
		int line = 1;
		for (int i = text.indexOf('\n'); i >= 0 && i < offset; i = text.indexOf('\n', i + 1)) {
			line++;
		}
		return line;
	}

	private int column(int offset) {
		// lastIndexOf gives -1 on the first line, so offset 0 becomes column 1; for "a\nb", offset
		// 2 is column 1.
		return offset - text.lastIndexOf('\n', offset - 1);
	}

	public int getBeginLine() {
		return line(begin);
	}

	public int getBeginColumn() {
		return column(begin);
	}

	public int getEndLine() {
		// position is exclusive, so the token's last character is at position - 1.
		return line(position - 1);
	}

	public int getEndColumn() {
		return column(position - 1);
	}

	@Deprecated
	public int getLine() {
		return getEndLine();
	}

	@Deprecated
	public int getColumn() {
		return getEndColumn();
	}

	/**
	 * Columns count characters, so a tab always counts as one and the size is ignored.
	 */
	public void setTabSize(int size) {
	}

	public int getTabSize() {
		return 1;
	}

	public boolean getTrackLineColumn() {
		// Lines and columns are always computed from the text, so tracking cannot be turned off.
		return true;
	}

	public void setTrackLineColumn(boolean trackLineColumn) {
	}
}
