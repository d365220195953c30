package rtf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The RTF reader: splits the text into groups, control words and text runs and hands each to the
 * handler of the current destination. Consecutive characters, \'hh bytes, \\uN characters and
 * literal symbols make one text run.
 */
public final class RtfReader {
    static final Command ROOT = Destinations.find("\\rtf");
    public final Context context;
    public final AttributeReader lex = new AttributeReader();
    /** The token of text runs, apart from lex so that a word read before the run is flushed stays. */
    public final AttributeReader textLex = new AttributeReader();
    String src = "";
    int pos;
    /** True when the text holds raw bytes: characters above 127 are decoded through the code page. */
    boolean raw;
    final StringBuilder pending = new StringBuilder();
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public RtfReader(Context context) {
        this.context = context;
    }

    /** Reads RTF text and returns the document it describes. */
    public static Document read(String rtf) {
        Context context = new Context();
        context.parser.parse(rtf, false);
        return context.document;
    }

    /** Reads RTF bytes; bytes above 127 are decoded through the code page the header names. */
    public static Document read(byte[] rtf) {
        Context context = new Context();
        context.parser.parse(new String(rtf, StandardCharsets.ISO_8859_1), true);
        return context.document;
    }

    public ControlScope currentGroup() {
        return this.context.scopes.current();
    }

    RtfBaseHandler handler() {
        return this.context.handlerStack.current().handler;
    }

    public void parse(String text, boolean raw) {
        this.src = text;
        this.raw = raw;
        this.pos = 0;
        Context c = this.context;
        while (this.pos < text.length()) {
            char ch = text.charAt(this.pos);
            if (ch == '{') {
                flush();
                this.pos++;
                openGroup();
            } else if (ch == '}') {
                flush();
                this.pos++;
                closeGroup();
                if (c.scopes.isEmpty()) {
                    break;
                }
            } else if (c.scopes.isEmpty() || ch == '\r' || ch == '\n') {
                this.pos++;
            } else if (ch == '\\') {
                controlWord();
            } else {
                this.pos++;
                if (raw && ch > 127) {
                    this.bytes.write(ch);
                } else {
                    addChar(ch);
                }
            }
        }
        // truncated input: the open groups are closed as if their braces followed
        flush();
        while (!c.scopes.isEmpty()) {
            closeGroup();
        }
    }

    void addChar(char ch) {
        decodeBytes();
        this.pending.append(ch);
    }

    void decodeBytes() {
        if (this.bytes.size() > 0) {
            this.pending.append(util.Charsets.forCodePage(this.context.getCodePage()).decode(this.bytes.toByteArray()));
            this.bytes.reset();
        }
    }

    /** Hands the text gathered so far to the current handler as one run. */
    void flush() {
        decodeBytes();
        if (this.pending.length() == 0) {
            return;
        }
        AttributeReader l = this.textLex;
        l.text.setLength(0);
        l.text.append(this.pending);
        this.pending.setLength(0);
        if (!this.context.scopes.isEmpty()) {
            handler().onText(l);
        }
    }

    static boolean isLetter(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }

    boolean wordAt(int p) {
        return p + 1 < this.src.length() && this.src.charAt(p) == '\\' && isLetter(this.src.charAt(p + 1));
    }

    void skipLineBreaks() {
        while (this.pos < this.src.length() && (this.src.charAt(this.pos) == '\r' || this.src.charAt(this.pos) == '\n')) {
            this.pos++;
        }
    }

    /** Reads the control word at pos (a backslash and letters) with its parameter and one space. */
    void readWord() {
        String s = this.src;
        int start = ++this.pos;
        while (this.pos < s.length() && isLetter(s.charAt(this.pos))) {
            this.pos++;
        }
        AttributeReader l = this.lex;
        l.word = "\\" + s.substring(start, this.pos);
        int p = this.pos;
        if (p + 1 < s.length() && s.charAt(p) == '-' && Character.isDigit(s.charAt(p + 1))) {
            this.pos++;
        }
        while (this.pos < s.length() && s.charAt(this.pos) >= '0' && s.charAt(this.pos) <= '9') {
            this.pos++;
        }
        String param = s.substring(p, this.pos);
        l.parameterLength = param.length();
        try {
            l.parameter = param.isEmpty() ? 0 : (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Long.parseLong(param)));
        } catch (NumberFormatException e) {
            l.parameter = 0;
        }
        l.text.setLength(0);
        l.text.append(param);
        l.binaryData = null;
        if (this.pos < s.length() && s.charAt(this.pos) == ' ') {
            this.pos++;
        }
    }

    /** At a backslash: a control word or a control symbol. */
    void controlWord() {
        String s = this.src;
        if (wordAt(this.pos)) {
            readWord();
            processWord();
            return;
        }
        char ch = this.pos + 1 < s.length() ? s.charAt(this.pos + 1) : ' ';
        this.pos += 2;
        switch (ch) {
            case '\'':
                if (this.pos + 2 <= s.length()) {
                    int b = Character.digit(s.charAt(this.pos), 16) << 4 | Character.digit(s.charAt(this.pos + 1), 16);
                    if (b >= 0) {
                        this.bytes.write(b);
                    }
                    this.pos += 2;
                }
                break;
            case '~':
                addChar('\u00a0');
                break;
            case '-':
                addChar('\u00ad');
                break;
            case '_':
                addChar('\u2011');
                break;
            case '\\':
            case '{':
            case '}':
                addChar(ch);
                break;
            case '\r':
            case '\n':
                // a backslash before a line break stands for \par
                this.lex.word = "\\par";
                this.lex.parameter = this.lex.parameterLength = 0;
                this.lex.text.setLength(0);
                processWord();
                break;
            default:
                break;
        }
    }

    /** Handles the control word just read: \\u, \\uc and \\bin here, any other word by the handler. */
    void processWord() {
        AttributeReader l = this.lex;
        ControlScope scope = this.context.scopes.current();
        switch (l.word) {
            case "\\u":
                if (l.parameterLength > 0) {
                    addChar((char) l.parameter);
                    skipFallback(scope.unicodeSkip);
                    return;
                }
                break;
            case "\\uc":
                scope.unicodeSkip = l.parameter;
                return;
            case "\\bin": {
                flush();
                int n = Math.max(0, Math.min(l.parameter, this.src.length() - this.pos));
                byte[] data = new byte[n];
                for (int i = 0; i < n; i++) {
                    data[i] = (byte) this.src.charAt(this.pos + i);
                }
                this.pos += n;
                l.word = "\\bin";
                l.binaryData = data;
                if (handler().handlesBinaryData()) {
                    l.handled = false;
                    handler().onControl(l);
                }
                return;
            }
            default:
                break;
        }
        flush();
        // a border's words follow the word that opens it: any other word ends them
        if (!l.word.startsWith("\\brdr") && !"\\brsp".equals(l.word)) {
            this.context.currentBorder = null;
        }
        l.handled = false;
        handler().onControl(l);
    }

    /** Skips the fallback characters after \\uN: plain characters, \'hh, symbols or words. */
    void skipFallback(int count) {
        String s = this.src;
        for (int i = 0; i < count && this.pos < s.length(); i++) {
            char ch = s.charAt(this.pos);
            if (ch == '{' || ch == '}') {
                return;
            }
            if (ch == '\r' || ch == '\n') {
                i--;
                this.pos++;
            } else if (wordAt(this.pos)) {
                this.pos = scanWord(this.pos);
            } else if (ch == '\\') {
                this.pos += this.pos + 1 < s.length() && s.charAt(this.pos + 1) == '\'' ? 4 : 2;
            } else {
                this.pos++;
            }
        }
    }

    /** The position after the control word at p, its parameter and its space. */
    int scanWord(int p) {
        String s = this.src;
        p++;
        while (p < s.length() && isLetter(s.charAt(p))) {
            p++;
        }
        if (p < s.length() && s.charAt(p) == '-') {
            p++;
        }
        while (p < s.length() && Character.isDigit(s.charAt(p))) {
            p++;
        }
        return p < s.length() && s.charAt(p) == ' ' ? p + 1 : p;
    }

    /** After a '{': the root, a destination, a skipped group or a plain group. */
    void openGroup() {
        Context c = this.context;
        skipLineBreaks();
        boolean ignorable = false;
        if (this.src.startsWith("\\*", this.pos)) {
            ignorable = true;
            this.pos += 2;
            while (this.pos < this.src.length() && Character.isWhitespace(this.src.charAt(this.pos))) {
                this.pos++;
            }
        }
        boolean word = wordAt(this.pos);
        if (word) {
            readWord();
        }
        if (c.scopes.isEmpty()) {
            RtfDocumentHandler root = new RtfDocumentHandler(c);
            ControlScope scope = new ControlScope();
            scope.command = ROOT;
            scope.owner = root;
            // the paragraph bags start from the \defpap defaults, which \pard puts back
            scope.attributes = c.paragraphDefaults.copyInto(new Settings());
            c.scopes.push(scope);
            c.groupState = scope.state;
            c.handlerStack.push(new HandlerFrame(root, scope));
            root.onStart();
            if (word && "\\rtf".equals(this.lex.word)) {
                root.onSkip(this.lex);
            } else if (word) {
                processWord();
            }
            return;
        }
        Command command = !word ? null : ignorable && Destinations.find("\\*" + this.lex.word) != null ? Destinations.find("\\*" + this.lex.word) : Destinations.find(this.lex.word);
        if (command != null) {
            RtfBaseHandler h = handler();
            RtfBaseHandler child = h.createChild(command);
            if (child == null) {
                skipGroup();
                return;
            }
            ControlScope scope = c.scopes.current().push(command, this.lex.parameter);
            if (child instanceof Handler) {
                scope.owner = (Handler) child;
            }
            c.scopes.push(scope);
            c.groupState = scope.state;
            if (child != h) {
                c.handlerStack.push(new HandlerFrame(child, scope));
                child.onStart();
            }
            child.onSkip(this.lex);
        } else if (ignorable) {
            skipGroup();
        } else {
            ControlScope scope = c.scopes.current().push(null, 0);
            c.scopes.push(scope);
            c.groupState = scope.state;
            if (word) {
                processWord();
            }
        }
    }

    /** Skips to the brace that closes the group just opened, \\binN data included. */
    void skipGroup() {
        String s = this.src;
        int depth = 1;
        while (this.pos < s.length()) {
            char ch = s.charAt(this.pos);
            if (wordAt(this.pos)) {
                int start = this.pos;
                this.pos = scanWord(this.pos);
                if (s.startsWith("\\bin", start) && start + 4 < s.length() && Character.isDigit(s.charAt(start + 4))) {
                    readBinLength(start);
                }
            } else if (ch == '\\') {
                this.pos += 2;
            } else {
                this.pos++;
                if (ch == '{') {
                    depth++;
                } else if (ch == '}' && --depth == 0) {
                    return;
                }
            }
        }
    }

    void readBinLength(int start) {
        int p = start + 4;
        long n = 0;
        while (p < this.src.length() && Character.isDigit(this.src.charAt(p))) {
            n = Math.min(n * 10 + this.src.charAt(p++) - '0', this.src.length());
        }
        this.pos = (int) Math.min(this.src.length(), this.pos + n);
    }

    /** At a '}': ends the current group, and its handler when the group opened it. */
    void closeGroup() {
        Context c = this.context;
        ControlScope scope = c.scopes.current();
        if (scope == null) {
            return;
        }
        HandlerFrame frame = c.handlerStack.current();
        if (c.scopes.size() == 1) {
            c.builder.finish();
        }
        if (!scope.inherits) {
            frame.handler.onEnd();
            frame.handler.onGroupEnd();
        }
        c.scopes.pop();
        c.groupState = c.scopes.isEmpty() ? null : c.scopes.current().state;
        if (frame.destination == scope) {
            c.handlerStack.pop();
            if (!c.handlerStack.isEmpty()) {
                handler().onStart();
            }
        }
    }
}
