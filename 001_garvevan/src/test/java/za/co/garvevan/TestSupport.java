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
    public static final String DB_URL = "jdbc:postgresql://localhost:5432/garvevan?autosave=always";
    private static EJBContainer container;

    public static synchronized ComponentContextI start() throws Exception {
        if (container == null) {
            Properties p = new Properties();
            p.put("DirDS", "new://Resource?type=DataSource");
            p.put("DirDS.JdbcDriver", "org.postgresql.Driver");
            p.put("DirDS.JdbcUrl", DB_URL);
            p.put("DirDS.UserName", "garvevan");
            p.put("DirDS.Password", "garvevan");
            p.put("DirDS.JtaManaged", "true");
            p.put("amq", "new://Resource?type=ActiveMQResourceAdapter");
            p.put("amq.BrokerXmlConfig", "broker:(vm://localhost)?persistent=false&useJmx=false");
            p.put("amq.ServerUrl", "vm://localhost?waitForStart=20000&async=true");
            p.put("CF", "new://Resource?type=javax.jms.ConnectionFactory");
            p.put("CF.ResourceAdapter", "amq");
            p.put("openejb.deployments.classpath.ear", "false");
            container = EJBContainer.createEJBContainer(p);
            new BackEndResponder("BACKEND.REQUEST");
        }
        return context();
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
