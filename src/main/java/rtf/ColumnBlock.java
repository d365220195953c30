/*
 * Groups a contiguous range of RunBox nodes in a shared run chain (firstRun to lastRun) into
 * LineBox children, and measures the range. createLayoutBox decides which line each run joins, and
 * finishLayout and mergeWithNext rely on it to rebuild or extend that grouping. removeChild
 * unlinks runs and disposes the block once it has none. layoutLines walks the runs with a
 * RunCursor and stores preferred, minimum and maximum widths through Measure.fromTwips.
 * resetLayoutIfNeeded, called on every descriptor change, clears those cached widths and
 * layoutState when the block sits in a table cell without fixed layout.
 */
package rtf;

import java.util.ArrayList;
import java.util.Objects;
import util.Measure;

public final class ColumnBlock extends Box {

   /**
    * Line boxes laid out for this block; setFirstChild and setLastChild cast any node they receive
    * to LineBox, so any other node type fails with ClassCastException.
    */
   public LineBox firstChild;
   public LineBox lastChild;
   /**
    * Bounds of this block's runs inside a run chain that continues into neighbouring blocks, so
    * walks over it stop on getBlock(), getOwner() or lastRun.next rather than on null.
    */
   public RunBox firstRun;
   public RunBox lastRun;
   public Style style;
   /**
    * Integer.MIN_VALUE marks a width as not yet measured; layoutLines sets all three and
    * resetLayoutIfNeeded sets them back.
    */
   public int preferredWidth = Integer.MIN_VALUE;
   public int minimumWidth = Integer.MIN_VALUE;
   public int maximumWidth = Integer.MIN_VALUE;
   public final ArrayList pendingItems = new ArrayList();
   /**
    * Cache for isFirstLineSet: 0 not yet checked, 1 every run passed, -1 some run failed;
    * resetLayoutIfNeeded returns it to 0.
    */
   public int layoutState;

   // Moves the runs of the following block of the same type into this one.
   @Override
   public final void mergeWithNext() {
      Box next = this.next;
      // Only a following block of the same type (32) is absorbed, and not when this block's last
      // run is one RunTypes.isBlockEnd accepts; a null lastRun lets the merge proceed.
      if (next != null && next.getType() == 32) {
         RunBox last = this.lastRun;
         if (last == null || !RunTypes.isBlockEnd(last.getRunType())) {
            ColumnBlock block = (ColumnBlock)this.next;

            while(true) {
               // All line boxes of the absorbed block go first; the loop rereads block.firstChild,
               // so it ends only because remove() unlinks each line from that block.
               Node line = block.firstChild;
               if (line == null) {
                  break;
               }

               line.remove();
            }

            // Walks back from the absorbed block's lastRun, reparenting runs and clearing their
            // cache, until the run whose predecessor is this.lastRun; that run stays in run for
            // the next loop, so the two blocks' runs must be adjacent in the chain.
            RunBox run = block.lastRun;

            while(true) {
               run.parent = this;
               run.cache = null;
               Node previous = run.previous;
               if (previous == this.lastRun) {
                  break;
               }

               run = (RunBox)previous;
            }

            this.lastRun = block.lastRun;

            // Gives each moved run a line box in chain order through createLayoutBox, which joins
            // a neighbour's line or makes a new one.
            for(; run != null && this == run.getBlock(); run = (RunBox)run.next) {
               ((LineBox)this.createLayoutBox(run)).addRun(run);
            }

            Box following = this.next;
            // The absorbed block's Props are read before dispose() and then set here, which also
            // triggers resetLayoutIfNeeded.
            Props descriptor = (Props)((ColumnBlock)following).descriptor;
            following.dispose();
            this.setDescriptor(descriptor);
         }
      }
   }

   /**
    * Rebuilds all line boxes: every run is taken out of every line, then runs are given lines
    * again. The outer loop rereads firstChild, so it depends on removeRun(run, true) taking an
    * emptied line out of this block.
    */
   @Override
   public final void finishLayout() {
      while(true) {
         LineBox line = this.firstChild;
         if (line == null) {
            break;
         }

         while(true) {
            RunBox run = line.firstRun;
            if (run == null) {
               break;
            }

            line.removeRun(run, true);
         }
      }

      // Reassignment runs backwards from lastRun and stops at the first run that already has a
      // layout, or at the chain start.
      for(RunBox run = this.lastRun; run != null && (LineBox)run.getLayout() == null; run = (RunBox)run.previous) {
         this.createLayoutBox(run).addRun(run);
         run.getLayout();
      }

   }

   /**
    * Line children (type 32) go to the base class, runs (type 64) are unlinked here, and any other
    * type is ignored.
    */
   @Override
   public final void removeChild(Node child) {
      switch(child.getType()) {
      case 32:
         super.removeChild(child);
         return;
      case 64:
         RunBox run = (RunBox)child;
         run.getLayout();
         Node first = this.firstRun;
         // A bound moves inward only to a neighbour that still belongs to this block, otherwise it
         // becomes null; removing the sole run nulls both.
         if (run == first) {
            RunBox following = (RunBox)first.next;
            this.firstRun = following != null && this == following.getBlock() ? (RunBox)this.firstRun.next : null;
         }

         Node last = this.lastRun;
         if (run == last) {
            ChainItem preceding = last.previous;
            this.lastRun = preceding != null && this == preceding.getOwner() ? (RunBox)this.lastRun.previous : null;
         }

         // Splices the run out of the doubly linked chain by joining its neighbours.
         Node previous = run.previous;
         if (previous != null) {
            previous.next = run.next;
         }

         Node next = run.next;
         if (next != null) {
            next.previous = previous;
         }

         run.setContainer(null);
         // A block left without runs disposes itself.
         if (this.firstRun == null) {
            this.dispose();
         }
      default:
      }
   }

   /**
    * For a line, reuses a neighbouring line's layout in this block or asks the parent box. For a
    * run, joins the previous run's line unless that run ends a paragraph, else the next run's line
    * if this run's type attaches forward; failing both, a new LineBox goes between the neighbours'
    * lines. After a paragraph end, a run whose type does not attach forward starts a new line. Any
    * other type throws IllegalArgumentException.
    */
   @Override
   public final Layout createLayoutBox(Node node) {
      switch(node.getType()) {
      case 32:
         Node line = (LineBox)node;
         Node found = this.previousInBlock(line);
         if (found != null) {
            return found.getLayout();
         }

         found = this.nextInBlock(line);
         if (found != null) {
            return found.getLayout();
         }

         return ((Box)this.parent).createLayoutBox(line);
      case 64:
         RunBox run = (RunBox)node;
         run.getBlock();
         Node previous = this.previousInBlock(run);
         Node next = this.nextInBlock(run);
         if (previous != null && !ListUtil.isParagraphEnd(((RunBox)previous).getRunType())) {
            return previous.getLayout();
         }

         if (next != null && RunTypes.attachesToNext(run.getRunType())) {
            return next.getLayout();
         }

         Node previousLayout = previous != null ? previous.getLayout() : previous;
         Node nextLayout = next != null ? next.getLayout() : next;
         LineBox linebox = new LineBox();
         this.insertLine(previousLayout, nextLayout, linebox, true);
         linebox.getLayout();
         return linebox;
      default:
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final void setLastChild(Node node) {
      this.lastChild = (LineBox)node;
   }

   @Override
   public final void setFirstChild(Node node) {
      this.firstChild = (LineBox)node;
   }

   /**
    * Every descriptor change, including those from copyBlock and mergeWithNext, may drop cached
    * widths through resetLayoutIfNeeded.
    */
   @Override
   public final void setDescriptor(Descriptor descriptor) {
      super.setDescriptor(descriptor);
      this.resetLayoutIfNeeded();
   }

   /**
    * Returns an empty block with the same descriptor; runs and line boxes are not copied.
    */
   @Override
   public final Box copyBlock() {
      ColumnBlock copy = new ColumnBlock();
      copy.setDescriptor((Props)this.descriptor);
      return copy;
   }

   @Override
   public final Node getLastChild() {
      return this.lastChild;
   }

   @Override
   public final Node getFirstChild() {
      return this.firstChild;
   }

   /**
    * The value mergeWithNext and createLayoutBox test for to recognise blocks.
    */
   @Override
   public final int getType() {
      return 32;
   }

   // Measures the runs of this block and stores the preferred, minimum and maximum widths.
   public final void layoutLines() {
      // Holds indents, wrap rule, cursor and the width carried over between passes.
      LineMeasure state = new LineMeasure();
      state.block = this;
      // With a first run of type 21577, indents and wrapRule keep a new LineMeasure's defaults;
      // firstChild must not be null here.
      if (this.firstChild.findRun(false, false).getRunType() != 21577) {
         state.leftIndent = this.getStartOffset();
         state.rightIndent = this.getRightIndent();
         // Right indent is clamped at zero and the first-line indent read only when measurement
         // wraps.
         if (state.isWrapped()) {
            state.rightIndent = Math.max(0, state.rightIndent);
            state.firstLineIndent = this.getFirstLineIndent();
         }

         state.wrapRule = WrapRule.forSettings(this.getSettings());
      }

      // Both start at the first-line offset, the positive part of firstLineIndent plus leftIndent:
      // leftIndent 720 with firstLineIndent 360 gives 1080, with -360 gives 720.
      int widest = Math.max(0, state.firstLineIndent) + state.leftIndent;
      int lineOffset = Math.max(0, state.firstLineIndent) + state.leftIndent;
      state.cursor = new RunCursor(this.firstRun, this.lastRun);
      state.cursor.moveTo(this.firstRun);
      // scanRun marks where the current paragraph's content check begins and moves past each
      // paragraph end.
      RunBox scanRun = this.firstChild.findRun(true, true);
      // minWidth keeps the widest paragraph seen; lineWidth sums the current paragraph; tabWidth
      // and breakWidth hold widths of recent 12803, 9217 and 10754 segments for later steps to add
      // or subtract.
      int minWidth = 0;
      int lineWidth = 0;
      int tabWidth = 0;
      int breakWidth = 0;
      boolean atStart = true;
      RunBox run = null;

      // Each pass measures one segment into width and breakType, then folds it into lineWidth and
      // widest by that type.
      while(!state.cursor.position.atEnd()) {
         boolean prevCollapsed = run != null && run.isCollapsed();
         run = state.cursor.currentRun();
         // Only LineBreaker.measure below uses measureOffset; with measuresFromStart it includes
         // the line's offset.
         int measureOffset = this.getSettings().measuresFromStart() ? lineOffset + lineWidth : lineWidth;
         RunCursor cursor = state.cursor;
         if (cursor != null && !cursor.position.atEnd()) {
            state.cursor.isAtBreak();
         }

         // A positive pendingWidth is a fixed-width total held back by the previous pass; it
         // becomes this pass's 10754 segment and is cleared.
         int width = state.pendingWidth;
         int breakType;
         if (width <= 0) {
            breakType = state.cursor.currentRun().getRunType();
            boolean grouped = false;
            boolean joinNext = false;
            width = 0;

            // Builds one segment from fixed-width runs and words while breaking is possible; each
            // round sums consecutive fixed-width runs, then scans one word.
            while(true) {
               int fixedWidth = 0;

               for(boolean more = true; state.cursor.currentRun().isFixedWidth() && more; more = state.cursor.nextRun()) {
                  fixedWidth += state.cursor.currentRun().getWidth();
               }

               // The fixed-width total joins the group when a 9747 run follows and wrapAll or
               // version 14 and up applies, or when the wrap rule allows a break at the cursor;
               // never at a break or when canBreak() fails.
               if (fixedWidth > 0) {
                  check: {
                     if (!joinNext && !state.cursor.isAtBreak()) {
                        int nextType = state.cursor.currentRun().getRunType();
                        if (nextType == 9747) {
                           Settings settings = state.block.getSettings();
                           if (settings.wrapAll || settings.version >= 14) {
                              joinNext = true;
                              break check;
                           }
                        }

                        WrapRule wrapRule = state.wrapRule;
                        joinNext = wrapRule != null && state.canBreak() && wrapRule.canBreakAt(state.cursor);
                     }
                  }

                  if (state.cursor.isAtBreak() || !state.canBreak()) {
                     joinNext = false;
                  }

                  if (!joinNext) {
                     // Not joining: inside a group the total is held back as pendingWidth for the
                     // next pass; on its own it becomes a 10754 segment.
                     if (grouped) {
                        state.pendingWidth = fixedWidth;
                        break;
                     }

                     width = fixedWidth;
                     breakType = 10754;
                     break;
                  }

                  width += fixedWidth;
                  breakType = 9217;
               } else if (grouped) {
                  break;
               }

               // Grouping continues only while the cursor is not at a break and canBreak() holds.
               boolean canGroup = !state.cursor.isAtBreak() && state.canBreak();
               grouped |= canGroup;
               if (!canGroup) {
                  break;
               }

               // Reports a diagnostic at the run's offset for a run whose type bits under 7168
               // equal 1024, when warnings are on, measurement wraps, format flag 16384 is clear
               // and the run has no anchor of type 7.
               if (this.shouldWarn() && state.isWrapped() && (state.cursor.currentRun().getRunType() & 7168) == 1024) {
                  state.isWrapped();
                  if ((state.cursor.currentRun().format.flags & 16384) == 0) {
                     Anchor anchor = state.cursor.currentRun().getAnchor();
                     if (anchor == null || anchor.getAnchorType() != 7) {
                        Diagnostics.report(state.cursor.currentRun().offset, this.getDocument());
                     }
                  }
               }

               RunCursor start = new RunCursor(state.cursor);
               boolean sawSeparator = false;
               boolean forceBreak;

               // Advances character by character to a word's end. Stops without advancing at a
               // break or when canBreak() fails; after a hyphen BreakRules allows, unless wrapped
               // with a separator next; after an unbreakable object run without a separator next;
               // or before a breakable field run when fields may not break and no separator was
               // just passed. forceBreak is true for the last case, and for the hyphen case when
               // not wrapped.
               while(true) {
                  if (!state.cursor.isAtBreak() && state.canBreak()) {
                     boolean hyphenBreak = (state.cursor.currentRun().getRunType() & 7168) == 3072
                           || 9217 == state.cursor.currentRun().getRunType() && state.cursor.currentChar() == '-';
                     boolean objectBreak;
                     if (state.cursor.currentRun().getRunType() == 25604) {
                        ObjectRun objectRun = (ObjectRun)state.cursor.currentRun();
                        objectBreak = !state.block.getSettings().allowBreakInFields || !objectRun.field.isBreakable();
                     } else {
                        objectBreak = false;
                     }

                     sawSeparator = state.cursor.currentRun().getRunType() == 9747;
                     state.cursor.advance();
                     boolean nextIsSeparator = !state.cursor.isAtBreak() && state.cursor.currentRun().getRunType() == 9747;
                     if (hyphenBreak && BreakRules.allowsHyphenBreak(this.getSettings()) && (!nextIsSeparator || !state.isWrapped())) {
                        forceBreak = !state.isWrapped();
                        break;
                     }

                     if (!objectBreak || nextIsSeparator) {
                        if (!sawSeparator && !state.block.getSettings().allowBreakInFields && !state.cursor.isAtBreak()
                              && state.cursor.currentRun().getRunType() == 25604 && ((ObjectRun)state.cursor.currentRun()).field.isBreakable()) {
                           forceBreak = true;
                           break;
                        }

                        continue;
                     }
                  }

                  forceBreak = false;
                  break;
               }

               state.lastWasSeparator = sawSeparator;
               boolean ended;
               // A word counts as ended when forced, or when neither wrapAll nor version 14 and up
               // applies.
               if (!forceBreak) {
                  Settings settings = state.block.getSettings();
                  ended = !settings.wrapAll && settings.version < 14;
               } else {
                  ended = true;
               }

               state.wordEnded = ended;
               int groupWidth = 0;
               int trailingWidth = 0;
               boolean reachedEnd;

               // Measures from start to the cursor. A run the cursor sits at index 0 of adds
               // nothing. Joined runs go by substring: from 0 with the cursor at 3 gives to 2 and
               // count 3, so text[0..3) plus char extras at both ends; a whole run uses getWidth.
               // Whitespace runs add nothing to groupWidth; only one measured last stays in
               // trailingWidth.
               do {
                  RunBox segmentRun = start.currentRun();
                  reachedEnd = segmentRun == state.cursor.currentRun();
                  if (reachedEnd && state.cursor.position.index() == 0) {
                     break;
                  }

                  JoinedRun joinedRun = JoinedRun.class.isInstance(segmentRun) ? (JoinedRun)segmentRun : null;
                  CharIterator position = start.position;
                  if (joinedRun != null) {
                     int from = position.index();
                     start.skipToRunEnd(segmentRun);
                     int to = reachedEnd ? state.cursor.position.index() - 1 : position.index();
                     int count = to - from + 1;
                     if (count < 0) {
                        trailingWidth = 0;
                     } else if (from == 0 && count == joinedRun.getLength()) {
                        trailingWidth = joinedRun.getWidth();
                     } else {
                        Objects.requireNonNull(joinedRun.getSource());
                        String text = joinedRun.getText().substring(from, from + count);
                        int textWidth = joinedRun.adjustWidth(joinedRun.format.getMetrics().measure(text), count);
                        int startExtra = joinedRun.getCharExtra(from);
                        trailingWidth = textWidth + (joinedRun.getCharExtra(to) + startExtra);
                     }

                     groupWidth += trailingWidth;
                     trailingWidth = 0;
                  } else {
                     trailingWidth = start.measure();
                     if (!(segmentRun instanceof WhitespaceRun)) {
                        if (!reachedEnd || position.index() < state.cursor.position.index()) {
                           groupWidth += trailingWidth;
                        }

                        trailingWidth = 0;
                     }
                  }

                  start.advance();
               } while(!reachedEnd);

               width = groupWidth + trailingWidth + width;
               // An unended word keeps grouping, with joinNext set by whether a separator was
               // passed; otherwise the group closes as a 9217 segment.
               if (!state.wordEnded) {
                  joinNext = state.lastWasSeparator;
                  if (!state.cursor.isAtBreak()) {
                     breakType = 9217;
                     continue;
                  }
               }

               breakType = 9217;
               break;
            }

            // Nothing grouped or measured: the run counts whole, as 21514 if it ends a paragraph,
            // 10754 if it is a line break, else by LineBreaker.measure, and the cursor moves one
            // run on.
            if (width == 0 && !grouped) {
               if (ListUtil.isParagraphEnd(breakType)) {
                  width = state.cursor.currentRun().getWidth();
                  breakType = 21514;
               } else if (RunTypes.isLineBreak(breakType)) {
                  width = state.cursor.currentRun().getWidth();
                  breakType = 10754;
               } else {
                  width = LineBreaker.measure((LineBox)state.cursor.currentRun().getLayout(), state.cursor.currentRun(), measureOffset, 0).width;
               }

               state.cursor.nextRun();
            }
         } else {
            state.pendingWidth = 0;
            breakType = 10754;
         }

         // wholeLine means this segment is all of the line so far while still at its start.
         lineWidth += width;
         boolean wholeLine = width == lineWidth && atStart;
         if (run.isCollapsed()) {
            width = lineWidth;
         } else if (breakType != 9217) {
            if (breakType != 10754) {
               if (breakType != 12803) {
                  if (breakType == 21514) {
                     // Paragraph end: its own width and the last breakWidth come off lineWidth,
                     // except for wrapped measurement with a negative offset inside a type-16
                     // parent.
                     if (!(state.isWrapped() && lineOffset < 0 && ((Box)this.parent).getType() == 16)) {
                        lineWidth = lineWidth - width - breakWidth;
                     }

                     minWidth = Math.max(minWidth, lineWidth + lineOffset);
                     boolean hasContent = false;

                     // Looks for content in any run from scanRun up to this end mark.
                     for(; scanRun != run && scanRun != null; scanRun = (RunBox)scanRun.next) {
                        hasContent = scanRun.hasContent();
                        if (hasContent) {
                           break;
                        }
                     }

                     boolean markerRun = run.getRunType() == 21577;
                     // widest takes at least the offset unless the paragraph is empty, ends in a
                     // 21577 run and had no 10754 width.
                     if (hasContent || !markerRun || breakWidth > 0) {
                        widest = Math.max(widest, lineOffset);
                     }

                     // After a collapsed run, an empty paragraph ending in 21577 zeroes
                     // rightIndent, widest and minWidth.
                     if (prevCollapsed && !hasContent && markerRun) {
                        state.rightIndent = 0;
                        widest = 0;
                        minWidth = 0;
                     }

                     // Later lines use the positive part of -firstLineIndent plus leftIndent:
                     // leftIndent 720 with firstLineIndent -360 gives 1080 instead of 720.
                     // Counters reset and the widest update below is skipped.
                     lineOffset = Math.max(0, -state.firstLineIndent) + state.leftIndent;
                     scanRun = (RunBox)run.next;
                     lineWidth = 0;
                     atStart = false;
                     tabWidth = 0;
                     breakWidth = 0;
                     continue;
                  }
               } else {
                  // 12803 segment: kept in tabWidth and breakWidth unless it is the whole line or
                  // touches a collapsed run; then tabWidth takes the whole line width and the line
                  // counts as at its start.
                  boolean keep = !wholeLine && !prevCollapsed && !run.isCollapsed();
                  if (keep) {
                     tabWidth = width;
                     breakWidth = tabWidth;
                  } else {
                     tabWidth = lineWidth;
                     breakWidth = 0;
                  }

                  atStart = !keep;
                  width = tabWidth;
               }
            } else {
               // 10754 segment: its width moves to breakWidth, adds nothing to widest, and ends
               // the line's start state.
               run.getSubType();
               breakWidth = width;
               width = 0;
               atStart = false;
               tabWidth = 0;
            }
         } else {
            // 9217 segment: adds any pending tabWidth when it continues the line; otherwise the
            // whole line width is used and the line counts as at its start.
            boolean accumulate = !wholeLine && !prevCollapsed && !(atStart && tabWidth > 0);
            atStart = !accumulate;
            width = accumulate ? width + tabWidth : lineWidth;
            tabWidth = 0;
            breakWidth = 0;
         }

         // At a line's start widest uses the first-line offset plus lineWidth less breakWidth;
         // elsewhere a non-zero segment uses the later-line offset plus its width.
         if (atStart) {
            widest = Math.max(widest, Math.max(0, state.firstLineIndent) + state.leftIndent + (lineWidth - breakWidth));
            continue;
         }

         if (width != 0) {
            widest = Math.max(widest, Math.max(0, -state.firstLineIndent) + state.leftIndent + width);
         }
      }

      int rightIndent = state.rightIndent;
      // Right indent is added to both preferred and minimum width before conversion through
      // Measure.fromTwips.
      state.minimumWidth = minWidth + rightIndent;
      this.preferredWidth = Measure.fromTwips(widest + rightIndent);
      this.minimumWidth = Measure.fromTwips(state.minimumWidth);
      // If the measure state left maximumWidth at Integer.MIN_VALUE, it becomes the widest LineBox
      // width, or 0 with no lines.
      if (state.maximumWidth == Integer.MIN_VALUE) {
         state.maximumWidth = 0;

         for(LineBox line = state.block.firstChild; line != null; line = (LineBox)line.next) {
            state.maximumWidth = Math.max(state.maximumWidth, line.width);
         }
      }

      this.maximumWidth = Measure.fromTwips(state.maximumWidth);
   }

   /**
    * Gates diagnostics in layoutLines: settings must ask for errors, descriptor flag 1048576 must
    * be clear and the descriptor must not be inherited.
    */
   public final boolean shouldWarn() {
      return this.getSettings().reportErrors && (((Props)this.descriptor).flags & 1048576) == 0 && !((Props)this.descriptor).isInherited();
   }

   /**
    * Scans once per layoutState reset: true only if every run from firstRun to lastRun has content
    * or is anchored, and the scan stops at the first run with neither. lastRun must not be null.
    */
   public final boolean isFirstLineSet() {
      if (this.layoutState == 0) {
         this.layoutState = 1;

         for(RunBox run = this.firstRun; run != (RunBox)this.lastRun.next && this.layoutState == 1; run = (RunBox)run.next) {
            if (!run.hasContent() && !run.isAnchored()) {
               this.layoutState = -1;
            }
         }
      }

      return this.layoutState > 0;
   }

   /**
    * Twice the first line's height plus an extra from settings when scale is non-zero; factor
    * first doubles padding, then is reused as Scale.divisor(size), every division is integer, and
    * extra is at least 0. With scale 0 and height 240 the result is 480.
    */
   public final int computeBaseWidth() {
      int factor = this.getSettings().doubled ? 2 : 1;
      int scale = this.getSettings().scale;
      int size = this.getSettings().size;
      int padding = factor * this.getSettings().padding;
      int extra = 0;
      if (scale != 0) {
         factor = Scale.divisor(size);
         extra = Math.max(0, scale * factor / (100 / (size / factor)) + padding);
      }

      return this.firstChild.getHeight() * 2 + extra;
   }

   /**
    * With flag 262144, rightIndent is a percentage of computeBaseWidth, so 50 of 480 gives 240;
    * otherwise rightIndent plus rightPadding.
    */
   public final int getRightIndent() {
      if ((((Props)this.descriptor).flags & 262144) != 0) {
         int percentage = ((Props)this.descriptor).rightIndent;
         return this.computeBaseWidth() * percentage / 100;
      } else {
         Props props = (Props)this.descriptor;
         return props.rightIndent + props.rightPadding;
      }
   }

   /**
    * With flag 131072, leftIndent is a percentage, as in getRightIndent. Otherwise the result is
    * leftIndent plus leftPadding, with a negative first indent folded in when not first-line
    * relative: 720, 0 and -360 give 360.
    */
   public final int getStartOffset() {
      if ((((Props)this.descriptor).flags & 131072) != 0) {
         int percentage = ((Props)this.descriptor).leftIndent;
         return this.computeBaseWidth() * percentage / 100;
      } else {
         Props props = (Props)this.descriptor;
         int width = props.leftIndent + props.leftPadding;
         if (!props.isFirstLineRelative()) {
            int firstIndent = ((Props)this.descriptor).firstIndent;
            if (firstIndent < 0) {
               width += firstIndent;
            }
         }

         return width;
      }
   }

   /**
    * A relative firstIndent is a percentage of a width from the first run in this block that is
    * neither type 0 nor subtype 5121, computed like computeBaseWidth but from that run's format,
    * or Measure.toTwips(12) if none; 50 percent of 480 gives 240. Otherwise firstIndent is
    * returned as is.
    */
   public final int getFirstLineIndent() {
      if (((Props)this.descriptor).isFirstLineRelative()) {
         int percentage = ((Props)this.descriptor).firstIndent;
         RunBox run = this.firstRun;

         while(true) {
            int width;
            if (run != null && run.getBlock() == this) {
               if (run.getRunType() == 0 || run.getSubType() == 5121) {
                  run = (RunBox)run.next;
                  continue;
               }

               RunFormat format = run.format;
               int paddingFactor = this.getSettings().doubled ? 2 : 1;
               int scale = format.scale;
               int size = format.size;
               int padding = paddingFactor * format.padding;
               int extra = 0;
               if (scale != 0) {
                  int divisor = Scale.divisor(size);
                  extra = Math.max(0, scale * divisor / (100 / (size / divisor)) + padding);
               }

               width = this.firstChild.getHeight() * 2 + extra;
            } else {
               width = Measure.toTwips(12);
            }

            return percentage * width / 100;
         }
      } else {
         return ((Props)this.descriptor).firstIndent;
      }
   }

   /**
    * Cached widths and layoutState are cleared and the cell invalidated only under a type-16
    * parent whose row exists and whose table is not fixedLayout; elsewhere cached values stay.
    */
   public final void resetLayoutIfNeeded() {
      Box parent = (Box)this.parent;
      if (parent != null && 16 == parent.getType()) {
         CellBox cell = (CellBox)this.parent;
         ChainItem row = (RowBox)cell.parent;
         if (row != null) {
            Box table = (Box)row.parent;
            if ((TableBox)table != null && !((TableBox)table).fixedLayout) {
               this.preferredWidth = Integer.MIN_VALUE;
               this.minimumWidth = Integer.MIN_VALUE;
               this.maximumWidth = Integer.MIN_VALUE;
               this.layoutState = 0;
               cell.invalidate();
            }
         }
      }
   }
}
