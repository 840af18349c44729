/*
 * Exercises the chained exception types and ExceptionUtils. It covers how adding a cause merges
 * descriptions under one Uid, and how logging writes each chain entry only once. It also checks
 * that the log type chooses between AUDIT and ERROR lines, that plain throwables are wrapped, and
 * that each detail renders as XML with escaped text and a 24-hour time stamp. Tests build their
 * own ComponentContext from empty properties and capture the exceptionLogger logger, so none needs
 * the container.
 */
package za.co.garvevan.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import za.co.garvevan.TestSupport;
import za.co.garvevan.common.context.ComponentContext;
import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;

public class ExceptionChainTest {
    /**
     * With empty Properties the context gives its defaults, and each test fills the default header
     * with a user and a component.
     */
    private final ComponentContextI context = new ComponentContext(new Properties());

    private HeaderVO header() {
        HeaderVO vo = context.getDefaultHeaderVO();
        vo.setUserId("alice");
        vo.setComponentId("OrderService");
        return vo;
    }

    /**
     * Counts matches by splitting on the quoted literal with limit -1, which keeps trailing empty
     * pieces so a match at the end still counts; "abab" split on "b" gives ["a","a",""], so 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void chainIsLoggedOnceUnderOneUid() {
        StringWriter log = TestSupport.capture("exceptionLogger");
        ApplicationException cause = new ApplicationException("stock lookup failed", 10, ExceptionUtils.WARNING);
        // addAndLog chains the cause under a new SystemException with code 20 and FATAL severity,
        // and logs the chain.
        SystemException chained = (SystemException) ExceptionUtils.getInstance().addAndLog(cause, "order failed", 20,
            ExceptionUtils.FATAL, SystemException.class, header(), context);

        // The chain keeps the cause's Uid, and the new description is the new text followed by the
        // cause's: "order failed stock lookup failed".
        assertEquals(cause.getUid(), chained.getUid());
        assertEquals("order failed stock lookup failed", chained.getLastDescription());
        assertEquals(20, chained.getLastDescriptionCode());
        assertEquals(ExceptionUtils.FATAL, chained.getSeverity());
        String text = log.toString();
        // Both chain entries are written, each with its own header and the same Uid.
        assertEquals(2, count(text, "ERROR user=alice component=OrderService severity=0"));
        assertEquals(2, count(text, "<Uid>" + chained.getUid() + "</Uid>"));
        assertTrue(text.contains("<message>stock lookup failed</message>"));

        // Logging the chain again writes nothing, because every entry has already been logged.
        chained.log(header(), context);
        assertEquals(text, log.toString());
    }

    @Test
    public void chainingCopiesTheOtherChainAndLogsNewDetailsWithTheLogType() {
        StringWriter log = TestSupport.capture("exceptionLogger");
        SystemException first = new SystemException("connection lost", 1, ExceptionUtils.ERROR);
        first.log(header(), context);
        EjbSystemException second = new EjbSystemException("lookup failed", 2, ExceptionUtils.ERROR, first);
        // Passing an existing exception to the constructor copies its chain: the new one gets its
        // own Uid but holds both details.
        assertNotEquals(first.getUid(), second.getUid());
        assertEquals(2, second.getChainDetail().getExceptionDetailList().size());

        // Only the detail not yet logged is written, as one AUDIT line under log type 5. The next
        // call, with 99, adds one ERROR line, which together with first's own entry makes two.
        second.log(header(), context, 5);
        ExceptionUtils.getInstance().log(new ApplicationException("late", 3, ExceptionUtils.INFO), header(), context, 99);
        String text = log.toString();
        assertEquals(1, count(text, "AUDIT "));
        assertTrue(text.contains("<message>lookup failed connection lost</message>"));
        assertEquals(2, count(text, "ERROR "));
    }

    @Test
    public void addWrapsPlainThrowablesAndNeedsAnInstantiableClass() {
        IllegalArgumentException plain = new IllegalArgumentException("bad id");
        ExceptionI wrapped = ExceptionUtils.getInstance().add(plain, "validation", 5, ExceptionUtils.ERROR, ApplicationException.class);
        // The plain exception is wrapped in the requested class with its message appended
        // ("validation bad id"), and its stack trace is kept.
        assertEquals("validation bad id", wrapped.getLastDescription());
        assertTrue(wrapped.getLastStackTrace().startsWith("java.lang.IllegalArgumentException: bad id"));
        // An interface cannot be instantiated, so add returns null instead of throwing.
        assertNull(ExceptionUtils.getInstance().add(plain, "x", 1, ExceptionUtils.ERROR, ExceptionI.class));
    }

    @Test
    public void logDetailEscapesMessageAndStackTraceAsXml() throws Exception {
        try {
            // The parse error is thrown inside a constructor, so its trace holds "<init>", and the
            // message holds "<" and "&"; parsing the detail as XML checks that both are escaped.
            new BigDecimal("12 units");
            fail();
        } catch (NumberFormatException thrownInAConstructor) {
            String xml = new ExceptionDetail(thrownInAConstructor, "amount < 0 & rush", 1).getLogDetail();
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            assertTrue(root.getElementsByTagName("message").item(0).getTextContent().startsWith("amount < 0 & rush"));
            assertTrue(root.getElementsByTagName("stackTrace").item(0).getTextContent().contains("BigDecimal.<init>("));
        }
    }

    @Test
    public void logDetailTimeStampUsesTheTwentyFourHourClock() {
        Date afternoon = new GregorianCalendar(2026, 11, 17, 15, 30, 5).getTime();
        // The hour 15 must print as 15:30:05, not in 12-hour form.
        assertTrue(new ExceptionDetail(afternoon, false, "", "m", 1).getLogDetail().contains("at 15:30:05"));
    }
}
