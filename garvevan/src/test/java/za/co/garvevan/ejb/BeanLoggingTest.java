/*
 * Checks that a bean's audit and exception log entries carry the caller's user and the bean's
 * component in their header. It captures the garvevan.audit and garvevan.exception log4j loggers
 * while calling the caller bean in the booted container.
 */
package za.co.garvevan.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import za.co.garvevan.CallerLocal;
import za.co.garvevan.CallerLocalHome;
import za.co.garvevan.TestSupport;
import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.exceptions.ExceptionI;

public class BeanLoggingTest {
    private static ComponentContextI context;

    @BeforeClass
    public static void boot() throws Exception {
        context = TestSupport.start();
    }

    @Test
    public void beanLogsWithCallerAndComponentInItsHeader() throws Exception {
        CallerLocal caller = ((CallerLocalHome) new InitialContext().lookup("CallerLocalHome")).create();
        // The writers only collect messages logged after their appenders are attached, so they are
        // attached before the calls.
        StringWriter audit = TestSupport.capture("garvevan.audit");
        StringWriter exceptions = TestSupport.capture("garvevan.exception");

        caller.audit("order placed", context);
        String line = audit.toString();
        assertTrue(line, line.startsWith("AUDIT user=guest component="));
        // The component field must hold a real value, not the text unknown.
        assertFalse(line, line.contains("component=unknown"));
        assertTrue(line, line.contains("severity=7 context=audit-context order placed"));

        // The returned exception's description gains " cause" ("order rejected" becomes "order
        // rejected cause"), and its Uid must appear in the logged XML entry.
        ExceptionI logged = caller.fail("order rejected", context);
        assertEquals("order rejected cause", logged.getLastDescription());
        String entry = exceptions.toString();
        assertTrue(entry, entry.startsWith("ERROR user=guest component="));
        assertTrue(entry, entry.contains("<Uid>" + logged.getUid() + "</Uid>"));
        assertTrue(entry, entry.contains("<message>order rejected cause</message>"));
    }
}
