/*
 * Tests ExceptionUtils helpers: stack traces taken from the innermost wrapped exception and cut to
 * a depth, unwrapping of RemoteException and EJBException chains, and splitting a string on any of
 * several separator characters.
 */
package za.co.garvevan.exceptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.Test;

public class ExceptionUtilsTest {
    private final ExceptionUtils utils = ExceptionUtils.getInstance();

    @Test
    public void stackTraceOfTheWrappedOriginalCutToDepth() {
        IllegalStateException original = new IllegalStateException("root");
        EJBException wrapper = new EJBException(original);
        // captureStackTrace reports the wrapped original, not the EJBException, so the first line
        // is the IllegalStateException.
        String[] lines = utils.captureStackTrace(wrapper);
        assertEquals("java.lang.IllegalStateException: root", lines[0]);
        // Depth n keeps the first n lines, each ending in a newline. Depth 0, or one beyond the
        // trace length, keeps them all; -1 gives an empty string, and a null throwable with depth
        // 3 gives two newlines.
        assertEquals(lines[0] + "\n" + lines[1] + "\n", utils.printStackTrace(wrapper, 2));
        assertEquals(lines.length, utils.printStackTrace(wrapper, 0).split("\n").length);
        assertEquals(lines.length, utils.printStackTrace(wrapper, lines.length + 5).split("\n").length);
        assertEquals("", utils.printStackTrace(wrapper, -1));
        assertEquals("\n\n", utils.printStackTrace(null, 3));
    }

    @Test
    public void extractsWrappedExceptions() {
        IllegalStateException original = new IllegalStateException("root");
        EJBException ejb = new EJBException(original);
        // The chain lists the causes below the RemoteException, outermost first, without the
        // RemoteException itself.
        List chain = utils.extractExceptionChain(new RemoteException("remote", ejb));
        assertEquals(Arrays.asList(ejb, original), chain);
        assertSame(original, utils.extractException(new RemoteException("remote", ejb)));
        RemoteException empty = new RemoteException("alone");
        // With no cause to unwrap, extractException returns the exception itself.
        assertSame(empty, utils.extractException(empty));
        assertTrue(utils.extractExceptionChain(null).isEmpty());
    }

    @Test
    public void splitsOnEachTokenCharacterDroppingEmptyParts() {
        // Each character of the token string separates on its own, and empty pieces between
        // adjacent separators are dropped; null input yields one empty string, while ",," yields
        // none.
        assertArrayEquals(new String[] {"a", "b", "c"}, utils.splitString("a\n\nb,c", "\n,"));
        assertArrayEquals(new String[] {""}, utils.splitString(null, ","));
        assertEquals(0, utils.splitString(",,", ",").length);
    }
}
