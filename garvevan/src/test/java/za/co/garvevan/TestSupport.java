package za.co.garvevan;

import java.io.StringWriter;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;

import za.co.garvevan.common.context.ComponentContext;
import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.stubs.BackEndResponder;

/**
 * Boots embedded OpenEJB once per JVM: the beans, DirDS on PostgreSQL (stubs/start-postgres.sh),
 * the embedded ActiveMQ broker and the back-end responder on BACKEND.REQUEST.
 */
public class TestSupport {
    private static EJBContainer container;

    public static synchronized ComponentContextI start() throws Exception {
        if (container == null) {
            container = EJBContainer.createEJBContainer(standIns());
            new BackEndResponder("BACKEND.REQUEST");
        }
        return context();
    }

    /**
     * The container's resources on the stand-ins, from stubs' stand-ins.properties.
     */
    public static Properties standIns() throws Exception {
        Properties p = new Properties();
        p.load(BackEndResponder.class.getResourceAsStream("/stand-ins.properties"));
        return p;
    }

    public static ComponentContextI context() throws Exception {
        Properties p = new Properties();
        p.load(TestSupport.class.getResourceAsStream("/component.properties"));
        return new ComponentContext(p);
    }

    /** Collects what the named log4j logger writes, one message a line. */
    public static StringWriter capture(String loggerName) {
        StringWriter out = new StringWriter();
        Logger.getLogger(loggerName).addAppender(new WriterAppender(new PatternLayout("%m%n"), out));
        return out;
    }
}
