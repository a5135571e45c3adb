package com.ibm.wbimonitor.xml.expression.core;

import com.ibm.wbimonitor.xml.expression.parser.Node;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.parser.Token;

/**
 * Class representing marker information in an XPath expression text. It is
 * created from parser errors or from issues found at nodes of the expression tree.
 */
public class XPathExpressionMarker extends RuntimeException
{
    /**
     * Fields are final and set once per constructor branch; every path must assign beginPosition,
     * endPosition and message.
     */
    private static final long serialVersionUID = 7924849178385025906L;
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006, 2007.";
    
    /** Severity of reported expression issue */
    public enum Severity
    {
        /** A fatal error occurs that leaves the expression in an unusable state. */
        UNRECOVERABLE,
        /** A more limited error condition has been detected that does not affect most of the expression. */
        ERROR,
        /** A condition has been detected that should be of concern to the user. */
        WARNING
    }
    
    /** Severity of this marker */
    public final Severity severity;
    /** Human readable description of the issue represented by this marker */
    public final String message;
    /** The (intrinsic) start position of the expression text that raised this issue */
    public final int beginPosition;
    /** The (intrinsic) end position of the expression text that raised this issue */
    public final int endPosition;
    /** Special value used in this marker to indicate that no explicit start or end
     *  position can be reported */
    public static final int UNKNOWN_POSITION = -42;

    /** <p>Create a new instance of this class from a low-level parser exception.</p> */
    public XPathExpressionMarker(ParseException pe)
    {
        this.severity = Severity.ERROR;
        Token initialToken = pe.currentToken;
        // The parser's currentToken is the last token consumed successfully; its successor is the
        // first one that failed.
        Token firstErrorToken = initialToken != null ? initialToken.next : null;
        if(firstErrorToken != null)
        {
            // Provide location and description for problem
            this.beginPosition = (firstErrorToken.beginOffset>0) ? firstErrorToken.beginOffset : 0;
            // Echoes as many tokens as the longest expected sequence, so the message shows roughly
            // the span the parser was trying to match.
            int maxSize = 0;
            for (int[] expectedTokenSequence : pe.expectedTokenSequences)
                if (maxSize < expectedTokenSequence.length)
                    maxSize = expectedTokenSequence.length;
            StringBuilder tokenImages = new StringBuilder();
            Token runningToken = firstErrorToken;
            Token priorToken = firstErrorToken;
            for (int i = 0; (i < maxSize) && runningToken != null; i++, priorToken = runningToken, runningToken = runningToken.next) 
            {
                if (i != 0) 
                    tokenImages.append(" ");
                // Kind 0 is the end-of-input token. Its image comes from the token image table,
                // and echoing stops there.
                if (runningToken.kind == 0) 
                {
                    tokenImages.append(pe.tokenImage[0]);
                    break;
                }
                tokenImages.append(runningToken.image);
            }
            // If the loop ran off the end of the chain, the end position comes from the last token
            // visited.
            Token mostAppropriateToken = (runningToken != null) ? runningToken : priorToken;
            this.endPosition = mostAppropriateToken.endOffset;            
            this.message = Messages.getMessage("XPathError.UnexpectedToken", tokenImages.toString());
        }
        else
        {
            if (initialToken != null)
            {
                // Unexpected end of expression
                this.beginPosition = (initialToken.endOffset > 0) ? initialToken.endOffset-1 : 0;
                this.endPosition = initialToken.endOffset; 
                this.message = Messages.getMessage("XPathError.UnexpectedEnd");
            }
            else
            {
                // Encountered some trouble that cannot be located
                this.beginPosition = UNKNOWN_POSITION;
                this.endPosition = UNKNOWN_POSITION;
                this.message = Messages.getMessage("XPathError.Unreportable");
            }
        }
    }
    /**
     * <p>Create a new instance of this class from expression information that is related
     *    to one node that occurs in the AST.</p>
     * @param severity Issue severity
     * @param node Node that is the primary source of the issue
     * @param message Specialized issue message
     */
    public XPathExpressionMarker(
        Severity severity,
        Node node,
        String message)
    {
        // With a single node, the same node supplies both the begin and end offsets, and node
        // offsets are preferred.
        this(severity, node, node, true, message);
    }
    /**
     * <p>Create a new instance of this class from expression information that is related
     *    to one node that occurs in the AST.</p>
     * @param severity Issue severity
     * @param node Node that is the primary source of the issue
     * @param descend True for the extent of the node and its descendants, false for the node's own token
     * @param message Specialized issue message
     */
    public XPathExpressionMarker(
        Severity severity,
        Node node,
        boolean descend,
        String message)
    {
        this(severity, node, node, descend, message);
    }
    
    /**
     * <p>Create a new instance of this class from expression information that is related
     *    to a text interval.</p>
     * @param severity Issue severity
     * @param beginNode Node that marks the beginning of the text interval
     * @param endNode Node that marks the end of the text interval
     * @param message Specialized issue message
     */
    public XPathExpressionMarker(
        Severity severity,
        Node beginNode,
        Node endNode,
        String message)
    {
        this(severity, beginNode, endNode, true, message);
    }
    
    /** <p>Shared constructor; descend selects whether the node offsets or the
     *     token offsets are preferred.</p> */
    private XPathExpressionMarker(
            Severity severity,
            Node beginNode,
            Node endNode,
            boolean descend,
            String message)
    {
        // The exception's own detail message is the raw text; getMessage below overrides it with
        // severity and positions.
        super(message);         
        this.severity = severity;

        // Adjust start and end position for location markers
        if (descend) {
            // Prefer the node offsets, fall back to the token offsets
            if (beginNode.getBeginOffset()!= UNKNOWN_POSITION) { 
                this.beginPosition = (beginNode.getBeginOffset());
            } else if (beginNode.getTokenBeginOffset() != UNKNOWN_POSITION) {
                this.beginPosition = beginNode.getTokenBeginOffset();
            } else {
                this.beginPosition = UNKNOWN_POSITION;
            }
            if (endNode.getEndOffset() != UNKNOWN_POSITION) {
                this.endPosition = endNode.getEndOffset();
            } else if (endNode.getTokenEndOffset() != UNKNOWN_POSITION) {
                this.endPosition = endNode.getTokenEndOffset();
            } else {
                this.endPosition = UNKNOWN_POSITION;
            }
        } else {
            // Prefer the token offsets, fall back to the node offsets
            if (beginNode.getTokenBeginOffset() != UNKNOWN_POSITION) {
                this.beginPosition = (beginNode.getTokenBeginOffset());
            } else if (beginNode.getBeginOffset()!= UNKNOWN_POSITION) { 
                this.beginPosition = (beginNode.getBeginOffset());
            } else {
                this.beginPosition = UNKNOWN_POSITION;
            }
            if (endNode.getTokenEndOffset() != UNKNOWN_POSITION) {
                this.endPosition = endNode.getTokenEndOffset();
            } else if (endNode.getEndOffset() != UNKNOWN_POSITION) {
                this.endPosition = endNode.getEndOffset();
            } else {
                this.endPosition = UNKNOWN_POSITION;
            }
        }
        this.message = message;
    }
    /**
     * Produces text such as "ERROR: msg (3 - 7)"; unknown positions print as -42.
     */
    public String getMessage()
    {
        return new StringBuilder(this.severity.toString())
            .append(": ")
            .append(this.message)
            .append(" (")
            .append(this.beginPosition)
            .append(" - ")
            .append(this.endPosition)
            .append(')').toString();
    }
}
