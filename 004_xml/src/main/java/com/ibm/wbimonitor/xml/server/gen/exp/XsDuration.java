/*
 * Represents an xs:duration value for the expression engine as a sign flag plus magnitudes for
 * years, months, days, hours, minutes and seconds. Values are built from a lexical string, which
 * is checked against a regular expression and split at 'T'; from explicit components; from a
 * millisecond count; or from a signed total of months or seconds. Every constructor fills the
 * component fields directly. Getters wrap those fields as XsInteger or XsDecimal, and derived
 * views turn them into signed milliseconds, seconds or months, or into canonical or normalized
 * strings. Comparison and arithmetic are delegated to XPathFunctionsAndOperators, so the operator
 * rules live there while this class holds the state and the conversions.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * The sign is kept in a separate flag, so the component fields hold magnitudes. The parsing
 * constructor reads digit runs that carry no sign of their own. The seven-argument constructor
 * stores whatever component values it is handed.
 */
public class XsDuration extends XsAnyAtomicType {

   public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2007.";

   public static final int typeIdentifier = 24;
   public static final AtomicType ITEM_TYPE = TypeDefinition.Duration;
   /**
    * Returns the same shared TypeDefinition.Duration constant that every constructor passes to the
    * superclass, so all instances report one atomic type.
    */
   public AtomicType getItemType() { return ITEM_TYPE; }

// Lexical representation is validated with a regular expression.
//
   private static final String YEAR_OBL   = "(\\d+Y)";
   private static final String YEAR_OPT   = "(\\d+Y)?";
   private static final String MONTH_OBL  = "(\\d+M)";
   private static final String MONTH_OPT  = "(\\d+M)?";
   private static final String DAY_OBL    = "(\\d+D)";
   private static final String DAY_OPT    = "(\\d+D)?";
   
   private static final String HOURS_OBL  = "(\\d+H)";
   private static final String HOURS_OPT  = "(\\d+H)?";
   private static final String MINUTES_OBL= "(\\d+M)";
   private static final String MINUTES_OPT= "(\\d+M)?";
   /**
    * Seconds may carry a fractional part after a dot, as in "6.75S". A leading dot such as ".5S"
    * and exponents are not accepted, and every other field takes only a run of digits.
    */
   private static final String SECONDS_OBL= "(\\d+(\\.\\d+)?S)";
   private static final String SECONDS_OPT= "(\\d+(\\.\\d+)?S)?";
   
   /**
    * There are six alternatives. Three are date-only forms, each forcing one of years, months or
    * days. The other three contain 'T' and each forces one of hours, minutes or seconds after it.
    * So "P", "PT" and "P1YT" are rejected, while "P1Y", "PT5M" and "-P2DT0.5S" match; the leading
    * '-' is the only sign allowed.
    */
   public static final String PATTERN   = "-?P("      + 
                                          YEAR_OBL   + MONTH_OPT  + DAY_OPT   + "|" + // P{nY}{nM}?{nD}?
                                          YEAR_OPT   + MONTH_OBL  + DAY_OPT   + "|" + // P{nY}?{nM}{nD}?
                                          YEAR_OPT   + MONTH_OPT  + DAY_OBL   + "|" + // P{nY}?{nM}?{nD}
      
                                          YEAR_OPT   + MONTH_OPT  + DAY_OPT + "T"   + HOURS_OBL + MINUTES_OPT + SECONDS_OPT + "|" + // P{nY}?{nM}?{nD}?T{nH}{nM}?{nS}?
                                          YEAR_OPT   + MONTH_OPT  + DAY_OPT + "T"   + HOURS_OPT + MINUTES_OBL + SECONDS_OPT + "|" + // P{nY}?{nM}?{nD}?T{nH}?{nM}{nS}?
                                          YEAR_OPT   + MONTH_OPT  + DAY_OPT + "T"   + HOURS_OPT + MINUTES_OPT + SECONDS_OBL +        // P{nY}?{nM}?{nD}?T{nH}?{nM}?{nS}

                                          ")";
   
   /**
    * Declared before ZERO and TWELVE_HOURS because static fields initialize in textual order and
    * the string constructor validates through this pattern. Moving TWELVE_HOURS above this line
    * would make that constructor run while the pattern is still null.
    */
   public static final Pattern pattern = Pattern.compile(PATTERN);

   /**
    * ZERO is built by the millisecond constructor, so it has no original representation and its
    * seconds hold 0.000 at scale 3.
    */
   public static final XsDuration ZERO = new XsDuration( 0L );
   /**
    * Parsed from a string, so this constant keeps "PT12H" as its original representation, with
    * hours 12 and every other component zero.
    */
   public static final XsDuration TWELVE_HOURS = new XsDuration( "PT12H" ); 
   
// To ease conversion operations each duration is stored in its original value, and its various components.
// However, it is possible that the original value is unavailable and/or useless.  For example if 
// the duration is constructed on the basis of milliseconds this data member would store "null".
//
   private String originalRepresentation;


   /**
    * A zero duration can still carry false here, for example when "-PT0S" is parsed.
    */
   private boolean    isPositive; // If true then it's positive or zero; otherwise negative
   private BigInteger years;
   private BigInteger months;
   private BigInteger days;

   /**
    * Seconds are a BigDecimal so fractions survive, and the scale follows the source. Parsing
    * "6.50S" keeps scale 2, while the millisecond constructor always produces scale 3.
    */
   private BigInteger  hours;
   private BigInteger  minutes;
   private BigDecimal  seconds;

   /**
    * The null check comes before initialize because initialize hands the string straight to the
    * pattern matcher.
    */
   public XsDuration( String s ) throws LiteralInitializerException {
      super( ITEM_TYPE );

      if (s == null) throw new LiteralInitializerException( "constructor argument is 'null'");

      initialize( s );
   }

   /**
    * Parses the canonical form of the string item, so this constructor accepts the same lexical
    * space as the String constructor.
    */
   public XsDuration( XsString xsStr ) throws LiteralInitializerException {
      super( ITEM_TYPE );
      
      if (xsStr == null) throw new LiteralInitializerException( "constructor argument is 'null'");
      
      initialize( xsStr.getCanonicalRepresentation() );
   }

   /**
    * Validates first, then strips the sign and 'P', splits the rest at 'T' into a date part and a
    * time part, and peels off components left to right by the position of each designator letter.
    * For example, "-P1Y2M3DT4H5M6.7S" leaves "1Y2M3DT4H5M6.7S", which splits into "1Y2M3D" and
    * "4H5M6.7S". The result is years 1, months 2, days 3, hours 4, minutes 5, seconds 6.7, with
    * isPositive false.
    */
   private void initialize( String s ) throws LiteralInitializerException {

      if (! isValidLexicalRepresentation( s )) {
         throw new LiteralInitializerException( "\"" + s + "\" is not in the lexical space of xs:duration" );
      }
   
      // The string is stored verbatim, sign included, before s is trimmed below.
      originalRepresentation = s;

      // The pattern guarantees s starts with "-P" or "P", so dropping two or one characters leaves
      // only the designated fields.
      if (s.charAt(0) == '-') {
         s = s.substring(2);
         isPositive = false;
      } else {
         s = s.substring(1);
         isPositive = true;
      }

      // Splitting at 'T' keeps the minute 'M' apart from the month 'M', because date letters are
      // searched only in s1 and time letters only in s2. Without a 'T' the split yields one
      // element, s2 becomes empty, and every time field falls back to zero.
      String[] parts = s.split( "T" );
      if (parts.length == 0) throw new LiteralInitializerException( "\"" + s + "\" is not in the lexical space for xs:duration" );

      String s1, s2;
      s1 = ((parts[0] == null) ? "" : parts[0]);
      s2 = ((parts.length == 1) || (parts[1] == null)) ? "" : parts[1];

      // Each found letter trims s1 past itself, so the next indexOf sees only what follows: after
      // "1Y", the text "2M3D" gives months 2, then "3D" gives days 3. The pattern fixes the Y, M,
      // D order and puts digits before each letter.
      int Y_position = s1.indexOf( 'Y' );
      if (Y_position > -1) {
         years = new BigInteger(s1.substring( 0, Y_position));
         s1 = s1.substring( Y_position + 1 );
      } else { // If no 'Y' then zero years.
         years = Constants.bigIntZero;
      }


      int M_position = s1.indexOf( 'M' );
      if (M_position > -1) {
         months = new BigInteger(s1.substring( 0, M_position ));
         s1= s1.substring( M_position + 1 );
      } else {
         months = Constants.bigIntZero;
      }

      // Days is the last date field, so s1 needs no trimming afterwards.
      int D_position = s1.indexOf( 'D' );
      if (D_position > -1) {
         days = new BigInteger(s1.substring( 0, D_position ));

      } else {
         days = Constants.bigIntZero;
      }


      int H_position = s2.indexOf( 'H' );
      if (H_position > -1) {
         hours = new BigInteger(s2.substring( 0, H_position ));
         s2 = s2.substring( H_position + 1 );
      } else {
         hours = Constants.bigIntZero;
      }

      int N_position = s2.indexOf( 'M' ); // The char for 'minute' is 'M' (same as 'month' in date part)
      if (N_position > -1) {
         minutes = new BigInteger(s2.substring( 0, N_position ));
         s2 = s2.substring( N_position + 1 );
      } else {
         minutes = Constants.bigIntZero;
      }

      // The text before 'S' is parsed as a BigDecimal and keeps its written scale, so "6.70" stays
      // 6.70.
      int S_position = s2.indexOf( 'S' );
      if (S_position > -1) {
         seconds = new BigDecimal(s2.substring( 0, S_position ));
      } else {
         seconds = Constants.bigDecZero;
      }

   }

   /**
    * Copies the components without range checks, so a value like 90 minutes is stored as given
    * rather than carried into hours. The sign comes only from the isPositive argument, and
    * originalRepresentation stays null.
    */
   public XsDuration( XsBoolean isPositive,
                      XsInteger years,
                      XsInteger months,
                      XsInteger days,
                      XsInteger hours,
                      XsInteger minutes,
                      XsDecimal seconds
                    
                    ) throws LiteralInitializerException {

      super( ITEM_TYPE );
      if (years    == null) throw new LiteralInitializerException( "the years argument is 'null'"   );
      if (months   == null) throw new LiteralInitializerException( "the months argument is 'null'"  );
      if (days     == null) throw new LiteralInitializerException( "the days argument is 'null'"    );
      if (hours    == null) throw new LiteralInitializerException( "the hours argument is 'null'"   );
      if (minutes  == null) throw new LiteralInitializerException( "the minutes argument is 'null'" );
      if (seconds == null) throw new LiteralInitializerException( "the seconds argument is 'null'");

      this.isPositive= isPositive.toBoolean();
      this.years     = years.toBigInteger();
      this.months    = months.toBigInteger();
      this.days      = days.toBigInteger();
      this.hours     = hours.toBigInteger();
      this.minutes   = minutes.toBigInteger();
      this.seconds  = seconds.toBigDecimal();

   }
   
   /**
    * Splits the absolute count greedily into days, hours, minutes and seconds, leaving years and
    * months at zero. For example, 90061001 ms gives 1 day and leaves 3661001; that gives 1 hour
    * and leaves 61001; that gives 1 minute and leaves 1001, so seconds becomes 1.001. The sign is
    * read before Math.abs, so 0 counts as positive.
    */
   public XsDuration( long milliSecs ) {
      super( ITEM_TYPE );
      this.originalRepresentation = null;
      
      this.isPositive = (milliSecs >= 0);
      milliSecs = Math.abs( milliSecs );
      this.years  = Constants.bigIntZero;
      this.months = Constants.bigIntZero;
      
      long quotient = milliSecs / 86400000L;
      this.days = new BigInteger(Long.toString( quotient ));
      milliSecs -= (86400000L * quotient);
      
      quotient = milliSecs / 3600000L;
      this.hours = new BigInteger(Long.toString( quotient ));
      milliSecs -= (3600000L * quotient);
      
      quotient = milliSecs / 60000L;  
      this.minutes = new BigInteger(Long.toString( quotient ));
      milliSecs -= (60000L * quotient);
      
      // The leftover here is under 60000, and a whole number of milliseconds divided by a thousand
      // fits exactly in three decimals. ROUND_UNNECESSARY therefore finds nothing to round, and
      // seconds reach at most 59.999.
      this.seconds = new BigDecimal( Long.toString( milliSecs ) ).divide( Constants.bigDecMillisPerSecond,
                                                                        3,
                                                                        BigDecimal.ROUND_UNNECESSARY
                                                                        );
      
   }

// Construct a duration on the basis of a signed number of months, the number of years can be inferred.
//
   public XsDuration( XsInteger yearMonthDurationAsMonths ) throws LiteralInitializerException {
      super( ITEM_TYPE );

      if (yearMonthDurationAsMonths == null) throw new LiteralInitializerException( "constructor argument is 'null'");

      // Divides the absolute month count by months per year and takes the sign from the original
      // value. For example, -14 gives quotient 1 and remainder 2, producing -P1Y2M with all day
      // and time fields zero.
      BigInteger    m = yearMonthDurationAsMonths.getValue();
      BigInteger[] ry = m.abs().divideAndRemainder( Constants.bigIntMonthsPerYear );

      this.isPositive = (m.signum() >= 0);

      this.years   = ry[0];
      this.months  = ry[1];
      this.days    =
      this.hours   = 
      this.minutes =  Constants.bigIntZero;
      this.seconds =  Constants.bigDecZero;
   }

// Construct a duration on the basis of a signed number of seconds, the days, hours and minutes can be inferred.
//
   public XsDuration( XsDecimal dayTimeDurationAsSeconds ) throws LiteralInitializerException {
      super( ITEM_TYPE );

      if (dayTimeDurationAsSeconds == null) throw new LiteralInitializerException( "constructor argument is 'null'");

      BigDecimal  sss = dayTimeDurationAsSeconds.getValue();

      // Remove any fractional part of seconds.
      BigInteger    s = sss.abs().toBigInteger();
      // The integer and fractional parts are split from the absolute value, so the divisions work
      // on non-negative integers and the fraction is added back only to seconds. For example,
      // 3725.5 gives s 3725 and fs 0.5. Dividing by seconds per day gives 0 remainder 3725, by
      // seconds per hour 1 remainder 125, and by seconds per minute 2 remainder 5, so the result
      // is PT1H2M5.5S.
      BigDecimal   fs = sss.abs().subtract( new BigDecimal( s ) ); 

      BigInteger[] ds = s.divideAndRemainder( Constants.bigIntSecondsPerDay );
      BigInteger[] hs = ds[1].divideAndRemainder( Constants.bigIntSecondsPerHour );
      BigInteger[] ms = hs[1].divideAndRemainder( Constants.bigIntSecondsPerMinute );
      this.isPositive = (sss.signum() >= 0);

      this.years   =  Constants.bigIntZero;
      this.months  =  Constants.bigIntZero;
      this.days    = ds[0];
      this.hours   = hs[0];
      this.minutes = ms[0];
      
      this.seconds = new BigDecimal( ms[1] ).add( fs );

   }

   /**
    * matches() requires the whole string to fit the pattern, so surrounding spaces or trailing
    * text make the check fail.
    */
   public static boolean isValidLexicalRepresentation( String s ) {
      return pattern.matcher( s ).matches();
   }
   
   /**
    * Returns the stored flag as it is, so a zero built from "-PT0S" reports false.
    */
   public XsBoolean isPositive() {
      return new XsBoolean( isPositive );
   }
   
   /**
    * Equality with ZERO is tested before the flag is read, so any duration equal to ZERO yields 0
    * whatever its stored sign.
    */
   public XsInteger getSignum() { // Returns -1, 0, 1 as appropriate.
      if (this.equal( ZERO ).toBoolean()) return XsInteger.ZERO;
      if (isPositive) return XsInteger.ONE;
      return XsInteger.MINUS_ONE;
   }

   /**
    * Each getter wraps the stored magnitude in a new XsInteger without applying the sign. Use
    * isPositive or the signed conversions below when direction matters.
    */
   public XsInteger getYears(){
      return new XsInteger( years );
   }

   public XsInteger getMonths(){
      return new XsInteger( months );
   }

   public XsInteger getDays(){
      return new XsInteger( days );
   }

   public XsInteger getHours(){
      return new XsInteger( hours );
   }

   public XsInteger getMinutes(){
      return new XsInteger( minutes );
   }

   public XsDecimal getSeconds(){
      return new XsDecimal( seconds );
   }

   /**
    * These views narrow with longValue, which keeps only the low 64 bits of a larger BigInteger.
    * getSecondsAsLong also drops any fraction, turning 6.789 into 6.
    */
   long getYearsAsLong()        { return this.getYears().toBigInteger().longValue();   }
   long getMonthsAsLong()       { return this.getMonths().toBigInteger().longValue();  }
   long getDaysAsLong()         { return this.getDays().toBigInteger().longValue();    }
   
   long getHoursAsLong()        { return this.getHours().toBigInteger().longValue();   }
   long getMinutesAsLong()      { return this.getMinutes().toBigInteger().longValue(); }
   
   long getSecondsAsLong()      { return this.getSeconds().toBigDecimal().longValue(); }
   /**
    * Subtracts the whole seconds and scales what is left by a thousand. For example, seconds 6.789
    * leave 0.789, which becomes 789.
    */
   long getMillisecondsAsLong() {
      final XsDecimal subOneSecond = this.getSeconds().subtract( new XsDecimal( this.getSecondsAsLong() ) );
      final XsDecimal  millisecond = subOneSecond.multiply( XsDecimal.THOUSAND );
      
      return millisecond.toLong();
   }
   
   /**
    * True when days, hours, minutes and seconds are all zero, whatever years and months hold.
    */
   public XsBoolean isYearMonthDuration() {
      return new XsBoolean( (this.getDays().toBigInteger().equals(Constants.bigIntZero)) &&
                            (this.getHours().toBigInteger().equals(Constants.bigIntZero)) &&
                            (this.getMinutes().toBigInteger().equals(Constants.bigIntZero)) && 
                            (this.getSeconds().toBigDecimal().equals(Constants.bigDecZero))
                           );
   }
  
   /**
    * True when years and months are zero; day and time fields may hold anything.
    */
   public XsBoolean isDayTimeDuration() {
      return new XsBoolean( (this.getYears().toBigInteger().equals(Constants.bigIntZero)) &&
                            (this.getMonths().toBigInteger().equals(Constants.bigIntZero))
                           );
   }

   /**
    * Converts each component to milliseconds and sums them, truncating sub-millisecond seconds
    * with toBigInteger, then applies the sign. For example, P1DT2H3M4.5S gives 86400000 + 7200000
    * + 180000 + 4500 = 93784500. Callers must handle the null returned when years or months are
    * present.
    */
   public XsInteger getAsMillisecondsIfDayTimeDuration() {
      if (this.isDayTimeDuration().toBoolean()) {
         BigInteger millis;    
         millis = this.getDays().toBigInteger().multiply( Constants.bigIntMillisPerDay).
                   add(this.getHours().toBigInteger().multiply( Constants.bigIntMillisPerHour)).
                   add(this.getMinutes().toBigInteger().multiply( Constants.bigIntMillisPerMinute)).
                   add(this.getSeconds().toBigDecimal().multiply( Constants.bigDecMillisPerSecond).toBigInteger());
         
         return new XsInteger( this.isPositive().toBoolean()? millis: millis.negate() );
      } else {
         return null; // Not a dayTimeDuration.
      }
   }

   /**
    * The sign is applied after summing, so -PT1H30S gives -3630. Any years or months are ignored
    * rather than rejected.
    */
   public XsDecimal getDayTimeComponentAsSeconds() { // only refers to days, hours, minutes, seconds ... not years nor months.
      BigDecimal dms;
      dms = new BigDecimal( this.getDays().toBigInteger() ) .multiply( Constants.bigDecSecondsPerDay    ).
            add(new BigDecimal( this.getHours().toBigInteger() ) .multiply( Constants.bigDecSecondsPerHour   )).
            add(new BigDecimal( this.getMinutes().toBigInteger() ).multiply( Constants.bigDecSecondsPerMinute )).
            add(this.getSeconds().toBigDecimal() );
                         
      return this.isPositive().toBoolean()? new XsDecimal( dms ): new XsDecimal( dms.negate() );
   }
   
   /**
    * Undoes the month-based constructor: -P1Y2M gives -(1 × 12 + 2) = -14.
    */
   public XsInteger getYearMonthComponentAsMonths() { // only refers to years and months, not days, hours, minutes seconds
      final BigInteger moy = this.getYears().toBigInteger().multiply( Constants.bigIntMonthsPerYear). 
                                                             add(this.getMonths().toBigInteger());
      
      return this.isPositive().toBoolean()? new XsInteger( moy ): new XsInteger( moy.negate() );
   }
   
   public String getOriginalRepresentation() { // Can be null.
      return originalRepresentation;
   }

//
// Canonical format is:
// -?PnYnMnDTnHnMnS
//
   public String getCanonicalRepresentation() {

      // Summing the magnitudes detects an all-zero duration, which comes back as "PT0S" with no
      // sign. Other components are printed as stored, without carrying, so PT90M stays PT90M.
      XsDecimal d = new XsDecimal( this.getYears().add(this.getMonths()).add(this.getDays()).add(this.getHours()).add(this.getMinutes()) ).add( this.getSeconds());
    
      if (d.toBigDecimal().signum() == 0) return "PT0S";
      String s = "";
    
      if (!this.isPositive().toBoolean()) s += "-";
 
      s += "P";

      if (! this.getYears().equal( XsInteger.ZERO).toBoolean()) { s += this.getYears().toString() + "Y"; }
      if (! this.getMonths().equal( XsInteger.ZERO).toBoolean()) { s += this.getMonths().toString() + "M";}
      if (! this.getDays().equal( XsInteger.ZERO).toBoolean()) { s += this.getDays().toString() + "D";}
    
      // 'T' is written only when some time field is non-zero, so P3D is not rendered as P3DT.
      if (this.getHours().equal( XsInteger.ZERO).toBoolean() && 
          this.getMinutes().equal( XsInteger.ZERO).toBoolean() &&
          this.getSeconds().equal( XsDecimal.ZERO).toBoolean()) return s;
    
      s += "T";
    
      if (! this.getHours().equal( XsInteger.ZERO).toBoolean()) s += this.getHours().toString() + "H";
      if (! this.getMinutes().equal( XsInteger.ZERO).toBoolean()) s += this.getMinutes().toString() + "M";          
    
      if (! this.getSeconds().equal( XsDecimal.ZERO).toBoolean()) {
         s += this.getSeconds().toString() + "S";    
      }


      return s;
   }  
   
   /**
    * String concatenation and logging therefore show the uncarried canonical form, not the
    * normalized one.
    */
   public String toString() {
     return this.getCanonicalRepresentation();
   }
  
   public String getNormalizedRepresentation() {

      XsDecimal      d  = new XsDecimal( getYears().add( getMonths()).add( getDays()).add( getHours()).add( getMinutes() )).add( getSeconds());

      if (d.toBigDecimal().signum() == 0) return "PT0S";

      // Carries seconds into minutes, minutes into hours, hours into days, and months into years;
      // days are not carried into months. For example, PT3725.5S splits its 3725 whole seconds
      // into 62 minutes and 5 seconds, plus 0.5 makes 5.5; the 62 minutes become 1 hour and 2,
      // giving PT1H2M5.5S. Likewise, P14M becomes P1Y2M.
      BigInteger temp = this.getSeconds().toBigDecimal().toBigInteger();

      BigDecimal fractionalSeconds = this.getSeconds().toBigDecimal().subtract( new BigDecimal(temp) 
                                                                            );

      BigInteger[] remSeconds = temp.divideAndRemainder( Constants.bigIntSecondsPerMinute );

      // These locals shadow the fields of the same names, so normalizing never alters the stored
      // components.
      BigDecimal    seconds = new BigDecimal( remSeconds[1] ).add( fractionalSeconds );
      
      BigInteger preMinutes = this.getMinutes().toBigInteger().add( remSeconds[0] );
      
      BigInteger[] remMinutes = preMinutes.divideAndRemainder( Constants.bigIntMinutesPerHour );
      BigInteger   minutes    = remMinutes[1];
      
      BigInteger   preHours   = this.getHours().toBigInteger().add( remMinutes[0] );
      BigInteger[] remHours   = preHours.divideAndRemainder( Constants.bigIntHoursPerDay );
      BigInteger hours    = remHours[1];
      
      BigInteger   days       = this.getDays().toBigInteger().add( remHours[0] );
      
      BigInteger[]  preMonths  = this.getMonths().toBigInteger().divideAndRemainder( Constants.bigIntMonthsPerYear );
      BigInteger    months     = preMonths[1]; 
      
      BigInteger  years        = this.getYears().toBigInteger().add( preMonths[0] );

      String s = new String();
    
      // The stored flag supplies the sign even though the magnitudes were carried.
      if (! isPositive().toBoolean() ) s += "-";
 
      s += "P";

      s += ((years.signum() !=0)?  years.toString() + "Y": "");
      s += ((months.signum() !=0)? months.toString() + "M": "");
      s += ((days.signum() !=0)?   days.toString() + "D": "");
    
      // BigDecimal.equals depends on scale, so seconds are tested by signum; a carried value of
      // 0.000 then counts as zero and no trailing 'T' is written.
      if (hours.equals(Constants.bigIntZero) && 
          minutes.equals(Constants.bigIntZero) &&
          seconds.signum() == 0) return s;
    
      s += "T";

      s += ((hours.signum() !=0)?   hours.toString()   + "H": "");
      s += ((minutes.signum() !=0)? minutes.toString() + "M": "");
      s += ((seconds.signum() !=0)? seconds.toString() + "S": "");

      return s;
   }  
  
// Some atomicOperators as strongly typed forms - rather than using fn:op:.... forms.
//
   public XsBoolean equal( XsDuration xsDur ) {
     // xs:duration eq xs:duration as xs:boolean
                 
      return XPathFunctionsAndOperators.opDurationEqual( this, xsDur );
   }
   
   /**
    * Negates opDurationEqual instead of calling a separate not-equal operator.
    */
   public XsBoolean notEqual( XsDuration xsDur ) {
      return XPathFunctionsAndOperators.fnNot( XPathFunctionsAndOperators.opDurationEqual( this, xsDur ) );
   }
   
   public XsBoolean lessThan( XsDuration xsDur )
                    throws IllegalArgumentException {
      // xs:duration lt xs:duration as xs:boolean
      
      return XPathFunctionsAndOperators.opDurationLessThan( this, xsDur );
   }

   /**
    * Computed as the negation of greaterThan, so any exception from that operator passes straight
    * through.
    */
   public XsBoolean lessOrEqual( XsDuration xsDur )
                       throws IllegalArgumentException {
     return XPathFunctionsAndOperators.fnNot( XPathFunctionsAndOperators.opDurationGreaterThan( this, xsDur ));
   }

   public XsBoolean greaterThan( XsDuration xsDur )
                       throws IllegalArgumentException {
     // xs:duration gt xs:duration as xs:boolean
     
      return XPathFunctionsAndOperators.opDurationGreaterThan( this, xsDur );
   }

   public XsBoolean greaterOrEqual( XsDuration xsDur )
                          throws IllegalArgumentException {
      // Computed as the negation of lessThan, mirroring lessOrEqual.
      return XPathFunctionsAndOperators.fnNot( XPathFunctionsAndOperators.opDurationLessThan( this, xsDur ));
   }

   /**
    * Rebuilds the duration with the flag inverted by fnNot and the same magnitudes. A zero is
    * flipped too, so it ends up with isPositive false.
    */
   public XsDuration getNegative() {
     return new XsDuration(XPathFunctionsAndOperators.fnNot( this.isPositive() ), 
                           this.getYears(), 
                           this.getMonths(),
                           this.getDays(),
                           this.getHours(),
                           this.getMinutes(),
                           this.getSeconds()
                           );                  
   }
   
   public XsDuration add( XsDuration xsDur )
                throws IllegalArgumentException {
     // Duration-plus-duration arithmetic happens in opAddDurations; this method only forwards both
     // operands.
     return XPathFunctionsAndOperators.opAddDurations( this, xsDur );
   }
   
   public XsDuration subtract( XsDuration xsDur )
                     throws IllegalArgumentException {
      return XPathFunctionsAndOperators.opSubtractDurations( this, xsDur );
   }
   
   public XsDateTime add( XsDateTime xsDtt )
                 throws IllegalArgumentException {
      // The operator takes the date-time first and the duration second, so the arguments are
      // swapped relative to this call.
      return XPathFunctionsAndOperators.opAddDurationToDateTime( xsDtt, this );
   }
   
   public XsDate add( XsDate xsDat )
            throws IllegalArgumentException {
      // As with date-times, the date is passed first and this duration second.
      return XPathFunctionsAndOperators.opAddDurationToDate( xsDat, this );
   }
   
   public XsTime add( XsTime xsTim ) {
      // Delegates to XsTime.add and, unlike the other add overloads, declares no
      // IllegalArgumentException.
      return xsTim.add( this );
   }
      
   public XsDuration multiply( XsInteger xsInt )
                     throws IllegalArgumentException {
      // Scales the duration by an integer factor through opMultiplyDuration.
      return XPathFunctionsAndOperators.opMultiplyDuration( this, xsInt );
   }
   
   public XsDuration multiply( XsDecimal xsDec )
                     throws IllegalArgumentException {
      // The decimal overload uses the same operator name with a decimal factor.
      return XPathFunctionsAndOperators.opMultiplyDuration( this, xsDec );
   }
   
   public XsDuration divide( XsInteger xsInt )
                    throws IllegalArgumentException,
                           ArithmeticException {
      // Dividing by a number yields another duration; the declared ArithmeticException comes from
      // the operator.
      return XPathFunctionsAndOperators.opDivideDuration( this, xsInt );
   }
   
   public XsDuration divide( XsDecimal xsDec )
                    throws IllegalArgumentException,
                           ArithmeticException {
      return XPathFunctionsAndOperators.opDivideDuration( this, xsDec );
   }
   
   /**
    * Dividing one duration by another yields a plain decimal ratio rather than a duration.
    */
   public XsDecimal divide( XsDuration xsDur ) 
                   throws IllegalArgumentException,
                          ArithmeticException {
      return XPathFunctionsAndOperators.opDivideDurations( this, xsDur );
   }
   
}
