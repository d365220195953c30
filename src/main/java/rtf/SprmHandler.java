package rtf;

import util.DocReader;

/** Takes the SPRMs that a SprmParser reads; the library's caller supplies it. */
public interface SprmHandler
{
	/**
	 * The operand starts at the reader's position; read all operandSize bytes or none. False
	 * rejects the SPRM.
	 */
	boolean handle(int opcode, int operandType, int operandSize, DocReader operand);
}
