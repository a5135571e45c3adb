package com.ibm.wbimonitor.xml.server.gen.exp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;

@SuppressWarnings({"unchecked", "rawtypes"})
public class XPathFunctionsAndOperators {
    
    // Existential comparison: the result is true as soon as any pair from the two lists compares
    // greater. It is false when either list is empty.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(List<XsType> arg1, List<XsType> arg2){
        for( XsType v1 : arg1 ){
            for( XsType v2 : arg2 ){
                if( generalCompGt(v1,v2).toBoolean() ) return XsBoolean.TRUE;
            }
        }
        return XsBoolean.FALSE;
    }
    
    // True if any element of the list is greater than the single value. An empty list gives false.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(List<XsType> arg1, XsAnyAtomicType arg2){
        for( XsType v1 : arg1 ){
            if( generalCompGt(v1,arg2).toBoolean() ) return XsBoolean.TRUE;
        }
        return XsBoolean.FALSE;
    }
    
    // True if the single value is greater than any element of the list. An empty list gives false.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(XsAnyAtomicType arg1, List<XsType> arg2){
        for( XsType v2 : arg2 ){
            if( generalCompGt(arg1,v2).toBoolean() ) return XsBoolean.TRUE;
        }
        return XsBoolean.FALSE;
    }
    
    public static XsBoolean generalCompGt(XsAnyAtomicType arg1, XsAnyAtomicType arg2){
        // A null operand makes the comparison false rather than throwing, so the list overloads
        // simply skip null entries.
        if( !((arg1!=null) && (arg2!=null)) ){
            return XsBoolean.FALSE;
        } else if( (arg1 instanceof XsInteger) && (arg2 instanceof XsInteger) ){
            return opNumericGreaterThan((XsInteger)arg1,(XsInteger)arg2);
        } else if( (arg1 instanceof XsInteger) && (arg2 instanceof XsDecimal) ){
            return opNumericGreaterThan(((XsInteger)arg1).toXsDecimal(),(XsDecimal)arg2);
        } else if( (arg1 instanceof XsDecimal) && (arg2 instanceof XsInteger) ){
            return opNumericGreaterThan((XsDecimal)arg1,((XsInteger)arg2).toXsDecimal());
        } else if( (arg1 instanceof XsDecimal) && (arg2 instanceof XsDecimal) ){
            return opNumericGreaterThan((XsDecimal)arg1,(XsDecimal)arg2);
        } else if( (arg1 instanceof XsString) && (arg2 instanceof XsString) ){
            return opNumericEqual(fnCompare((XsString)arg1,(XsString)arg2),XsInteger.MINUS_ONE);
        } else if( (arg1 instanceof XsDuration) && (arg2 instanceof XsDuration) ){
            return opDurationGreaterThan((XsDuration)arg1,(XsDuration)arg2);
        } else if( (arg1 instanceof XsDateTime) && (arg2 instanceof XsDateTime) ){
            return opDateTimeGreaterThan((XsDateTime)arg1,(XsDateTime)arg2);
        } else if( (arg1 instanceof XsDate) && (arg2 instanceof XsDate) ){
            return opDateGreaterThan((XsDate)arg1,(XsDate)arg2);
        } else if( (arg1 instanceof XsTime) && (arg2 instanceof XsTime) ){
            return opTimeGreaterThan((XsTime)arg1,(XsTime)arg2);
        } else{
            // Any other pairing of types, including mismatched types such as a date against a
            // time, is rejected.
            throw new IllegalArgumentException("Cannot compare values of types '"+arg1.getClass()+"' and '"+arg2.getClass()+"' for 'greater than'.");
        }
    }



    /* ---------------------------------------------------------------------------------------
     * Cast functions
     */
    

    public static <T extends XsAnyAtomicType> T castTo(Class<T> clz, XsAnyAtomicType value){
        // A null value is passed through as null for every target type, before the target class is
        // checked.
        if( value == null ){
            return null;
        } else if( clz==XsBoolean.class ){
            return (T)xsBoolean(value);
        } else if( clz==XsInteger.class ){
            return (T)xsInteger(value);
        } else if( clz==XsDecimal.class ){
            return (T)xsDecimal(value);
        } else if( clz==XsString.class ){
            return (T)xsString(value);
        } else if( clz==XsDuration.class ){
            return (T)xsDuration(value);
        } else if( clz==XsDateTime.class ){
            return (T)xsDateTime(value);
        } else if( clz==XsDate.class ){
            return (T)xsDate(value);
        } else if( clz==XsTime.class ){
            return (T)xsTime(value);
        } else {
            // Only the atomic types listed above are supported as targets.
            throw new IllegalArgumentException("Casting to target type "+clz.getName()+" is not supported.");
        }
    }
    
    public static <XsType extends XsAnyAtomicType, T extends XsAnyAtomicType> List<T> castTo(Class<T> clz, List<XsType> values){
        List<T> retval = new ArrayList<T>();
        // A null list gives an empty result list. Null elements become null entries, so the result
        // keeps the input's size and order.
        if( values != null ){
            for( XsAnyAtomicType value : values ){
                retval.add(castTo(clz,value));
            }
        }
        return retval;
    }
    



    /* ---------------------------------------------------------------------------------------
     * Conversions to Java wrapper types and String
     */


    public static Byte toByte(XsInteger value){
        Byte retval = null;
        if( value != null ){
            // Every Java wrapper conversion in this section returns null for null input, so
            // callers can chain them without checks.
            retval = new Byte(value.toByte());
        }
        return retval;
    }
    
    public static Short toShort(Byte value){
        Short retval = null;
        if( value != null ){
            retval = new Short(value.byteValue());
        }
        return retval;
    }
    
    public static Short toShort(XsInteger value){
        Short retval = null;
        if( value != null ){
            retval = new Short(value.toShort());
        }
        return retval;
    }
    
    public static Integer toInteger(Byte value){
        Integer retval = null;
        if( value != null ){
            retval = new Integer(value.byteValue());
        }
        return retval;
    }
    
    public static Integer toInteger(Short value){
        Integer retval = null;
        if( value != null ){
            retval = new Integer(value.shortValue());
        }
        return retval;
    }
    
    public static Integer toInteger(XsInteger value){
        Integer retval = null;
        if( value != null ){
            retval = new Integer(value.toInt());
        }
        return retval;
    }
    
    
    public static Long toLong(Byte value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.byteValue());
        }
        return retval;
    }

    public static Long toLong(Short value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.shortValue());
        }
        return retval;
    }

    public static Long toLong(Integer value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.intValue());
        }
        return retval;
    }
    
    public static Long toLong(XsInteger value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.toLong());
        }
        return retval;
    }

    
    public static Float toFloat(Byte value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.byteValue());
        }
        return retval;
    }

    public static Float toFloat(Short value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.shortValue());
        }
        return retval;
    }

    public static Float toFloat(Integer value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.intValue());
        }
        return retval;
    }

    public static Float toFloat(Long value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.longValue());
        }
        return retval;
    }

    public static Float toFloat(XsInteger value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.toFloat());
        }
        return retval;
    }
  
    public static Float toFloat(XsDecimal value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.toFloat());
        }
        return retval;
    }


    
    public static Double toDouble(Byte value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.byteValue());
        }
        return retval;
    }

    public static Double toDouble(Short value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.shortValue());
        }
        return retval;
    }

    public static Double toDouble(Integer value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.intValue());
        }
        return retval;
    }

    public static Double toDouble(Long value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.longValue());
        }
        return retval;    
    }

    public static Double toDouble(Float value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.floatValue());
        }
        return retval;
    }

    public static Double toDouble(XsInteger value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.toDouble());
        }
        return retval;
    }

    public static Double toDouble(XsDecimal value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.toDouble());
        }
        return retval;
    }


    public static String toString(Byte value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;

    }

    public static String toString(Short value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Integer value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Long value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Float value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Double value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    // Strings are returned as given, including null.
    public static String toString(String value){
        String retval = value;
        return retval;
    }

    public static String toString(Boolean value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(XsBoolean value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsInteger value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDecimal value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }
    
    public static String toString(XsString value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDuration value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDateTime value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    // Dates and times use the lexical form, while the other Xs types above use the canonical form.
    public static String toString(XsDate value){
        String retval = null;
        if( value != null ){
            retval = value.getLexicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsTime value){
        String retval = null;
        if( value != null ){
            retval = value.getLexicalRepresentation();
        }
        return retval;
    }



    public static Boolean toBoolean(XsBoolean value){
        Boolean retval = null;
        if( value != null ){
            retval = new Boolean(value.toBoolean());
        }
        return retval;
    }


    /* ---------------------------------------------------------------------------------------
     * Misc
     */
    

    public static String integerWithMinNumberOfDigits(int value, int minNumberOfDigits){
        String retval = Integer.toString(value);
        // Counts digits without the minus sign, so the sign never counts toward the minimum. For
        // example, value -5 with 2 digits gives "-05", and 123 with 2 digits stays "123".
        while( (retval.charAt(0)=='-'?retval.length()-1:retval.length()) < minNumberOfDigits ){
            if( retval.charAt(0) == '-' ){
                // Zeros are inserted after the minus sign so the sign stays first.
                retval = new StringBuilder("-0").append(retval.substring(1)).toString();
            } else {
                retval = new StringBuilder("0").append(retval).toString();
            }
        }
        return retval;
    }
    
    public static String getGMTOffsetAsString(TimeZone tz, XsDateTime serverTime){
        XsDuration duration = getGMTOffsetAsXsDuration(tz,serverTime);
        if( duration == null ){
            // A null zone yields an empty string, not null, so callers can append the result
            // directly.
            return "";
        } else {
            // Produces a string such as "+05:30" or "-08:00", with two-digit hours and minutes
            // taken from the duration built above.
            return new StringBuilder().append(duration.isPositive().toBoolean()?"+":"-").append(integerWithMinNumberOfDigits(duration.getHours().toInt(),2)).append(":").append(integerWithMinNumberOfDigits(duration.getMinutes().toInt(),2)).toString();
        }
    }

    public static XsDuration getGMTOffsetAsXsDuration(TimeZone tz, XsDateTime serverTime){
        if( tz == null ){
            return null;
        } else {
            // With no server time, the offset is evaluated at the current instant in the JVM
            // default zone's calendar.
            Calendar cal = serverTime!=null ? serverTime.toCalendar() : new GregorianCalendar();
            int era = cal.get(Calendar.ERA);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int weekday = cal.get(Calendar.DAY_OF_WEEK);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int second = cal.get(Calendar.SECOND);
            int milli = cal.get(Calendar.MILLISECOND);
            // Milliseconds since local midnight, the form TimeZone.getOffset expects. For example,
            // 01:02:03.004 gives 3723004.
            int timeOfDay = hour*60*60*1000 + minute*60*1000 + second*1000 + milli;
            // Asking the zone with the full date and time of day lets the result include any
            // daylight saving shift in effect at that moment, not just the raw offset.
            int offset = tz.getOffset(era,year,month,day,weekday,timeOfDay);
            
            // Rounds the absolute offset to the nearest whole minute by adding 30 seconds before
            // dividing. For example, 19800000 ms gives 330 minutes, which is 5 hours and 30
            // minutes.
            int minutes = (Math.abs(offset)+30*1000) / (60*1000);
            int hours = minutes / 60;
            minutes = minutes % 60;
            // The sign is carried separately as the first argument, so hours and minutes are
            // always non-negative here. Only a strictly positive offset is marked positive.
            return new XsDuration( new XsBoolean(offset>0), XsInteger.ZERO, XsInteger.ZERO, XsInteger.ZERO, new XsInteger(hours), new XsInteger(minutes), XsDecimal.ZERO );
        }
    }

    public static TimeZone getTimezoneFromXsDuration(XsDuration value) throws IllegalArgumentException{
        if( value == null ){
            throw new IllegalArgumentException("duration 'null' cannot be converted to a timezone");
        }
    
        // Only durations without year or month parts can be turned into a fixed millisecond
        // offset.
        if( !value.isDayTimeDuration().toBoolean() ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because it is not a day-time duration");
        }

        XsInteger millis = value.getAsMillisecondsIfDayTimeDuration();
    
        // Offsets beyond 14 hours either way are rejected before any zone is built.
        if( fnAbs(millis).greaterThan(new XsInteger(Constants.bigIntMillisInFourteenHours)).toBoolean() ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because its absolute value is greater than 14 hours");
        }

        long millisL = millis.mod(new XsInteger(Constants.bigIntMillisPerDay)).toLong();
        
        // Only whole-minute offsets are accepted, because the zone id below has only hours and
        // minutes.
        if( millisL % 60000L != 0 ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because it contains fractions of minutes");
        }
        
        // Splits the offset into hours and leftover minutes for the id. For example, 19800000 ms
        // gives h=5, min=30 and the id "GMT+05:30".
        int h = (int)(Math.abs(millisL) / 3600000L);
        int min = (int)((Math.abs(millisL) - (h*3600000L)) / 60000L);
        String id = new StringBuilder("GMT").append(millisL>=0 ? "+" : "-").append(integerWithMinNumberOfDigits(h,2)).append(":").append(integerWithMinNumberOfDigits(min,2)).toString();
        // The zone has no daylight saving rules, so it always applies this fixed offset.
        TimeZone retval = new SimpleTimeZone((int)millisL,  // the raw offset - values such as DST are added on top of this value
            id);
    
        return retval;
    }
    
    public static int getTimezoneStartIndex(String xmlTimestamp){
        // Returns where the timezone suffix starts, or the full length when there is none, so a
        // substring up to this index is always the timestamp without its zone.
        Matcher m = XsDateTime.timezone.matcher(xmlTimestamp);
        if (m.find()){
            return m.start();
        } else {
            return xmlTimestamp.length();
        }
    }
    
    
    public static List<XsAnyType> getAsXsAnyTypeList(List attributeValueList){
        // Null input gives null, not an empty list, unlike castTo.
        if( attributeValueList == null ){
            return null;
        } else {
            List<XsAnyType> retval = new ArrayList<XsAnyType>(attributeValueList.size());
            for( Object value : attributeValueList ){
                // Null entries are kept as null so that positions stay aligned with the input
                // list.
                if( value == null ){
                    retval.add(null);
                } else if( value instanceof XsAnyType ){
                    retval.add((XsAnyType)value);
                } else {
                    // Values of any other type are wrapped using their toString text.
                    retval.add(new XsAnyType(value.toString()));
                }
            }
            return retval;
        }
    }
    public static List<XsAnyType> getAsXsAnyTypeList(Object attributeValue){
        if( attributeValue == null ){
            return null;
        } else if( attributeValue instanceof List ){
            // A list is converted element by element, not wrapped as a single value.
            return getAsXsAnyTypeList((List)attributeValue);
        } else {
            // A single non-list value becomes a one-element list.
            ArrayList attributeValueList = new ArrayList(1);
            attributeValueList.add(attributeValue);
            return getAsXsAnyTypeList(attributeValueList);
        }
    }

    
}
