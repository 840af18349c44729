/*
 * Boots an embedded EJB container from the loaded properties, starts a responder on
 * BACKEND.REQUEST, and builds a ComponentContext from component.properties. It then drives the
 * beans in order: identity draws, a set and a remove, an entity oid, one synchronous request, and
 * one logged exception. The responder is created after the container's InitialContext and closed
 * before it.
 */
package za.co.garvevan.example;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import za.co.garvevan.common.context.ComponentContext;
import za.co.garvevan.common.factory.home.HomeFactory;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.domain.ejb.AbstractIODEntityLogBean;
import za.co.garvevan.domain.ejb.IdentityServiceHomeLocal;
import za.co.garvevan.domain.ejb.IdentityServiceLocal;
import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ExceptionUtils;
import za.co.garvevan.exceptions.SystemException;
import za.co.garvevan.integration.common.MessengerFactory;
import za.co.garvevan.stubs.BackEndResponder;

/**
 * Boots embedded OpenEJB with the framework's beans, PostgreSQL (DB2's stand-in) behind DirDS, the
 * embedded ActiveMQ broker and the back-end responder stand-in, then runs each bean once.
 * Arguments: identity names (default "order").
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Raising the root java.util.logging level to WARNING hides the INFO output that container
        // startup would otherwise print.
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.WARNING);
        Properties p = new Properties();
        p.load(BackEndResponder.class.getResourceAsStream("/stand-ins.properties"));
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        // With "destroy", container.close() at the end shuts the embedded container down instead
        // of only releasing the context.
        p.put("openejb.embedded.initialcontext.close", "destroy");
        // Creating this context is what starts the container with the properties above.
        InitialContext container = new InitialContext(p);
        BackEndResponder responder = new BackEndResponder("BACKEND.REQUEST");

        Properties settings = new Properties();
        settings.load(Example.class.getResourceAsStream("/component.properties"));
        ComponentContext context = new ComponentContext(settings);
        ResourceFactoryI resources = context.getResourceFactory();

        // The JNDI name comes from home.IdentityService.jndiName; HomeFactory returns a plain
        // Object, so the cast to the local home has to match what is bound there.
        IdentityServiceLocal identity = ((IdentityServiceHomeLocal) HomeFactory.getInstance()
            .getHome(context.getHomeMetaData("IdentityService"))).create();
        // Falling back to a one-element array means names[0] below always exists.
        String[] names = args.length > 0 ? args : new String[] {"order"};
        for (String name : names) {
            // Concatenation is evaluated left to right, so the three values print in the order
            // they were drawn.
            System.out.println("identity " + name + ": " + identity.getNextSequenceNumber(name, resources) + ", "
                + identity.getNextSequenceNumber(name, resources) + ", " + identity.getNextSequenceNumber(name, resources));
        }
        identity.setSequenceNumber(names[0], 100, resources);
        System.out.println("identity " + names[0] + " after set to 100: " + identity.getNextSequenceNumber(names[0], resources));
        identity.removeIdentity(names[0], resources);
        System.out.println("identity " + names[0] + " after remove: " + identity.getNextSequenceNumber(names[0], resources));

        System.out.println("entity oid of Customer: " + new AbstractIODEntityLogBean().getOid("Customer", context));

        String request = "<COMMAND><AddContactPointRequest/></COMMAND>";
        System.out.println("reply to " + request + ": "
            + MessengerFactory.createSynchronous(context).sendMessage(request, "Backend", context));

        ApplicationException cause = new ApplicationException("customer record locked", 10, ExceptionUtils.WARNING);
        // getDefaultHeaderVO returns a new, empty header each time, so the user and component must
        // be set here; Logger prints both fields in every entry.
        HeaderVO header = context.getDefaultHeaderVO();
        header.setUserId("example");
        header.setComponentId(Example.class.getName());
        ExceptionUtils.getInstance().addAndLog(cause, "address change failed", 20, ExceptionUtils.ERROR,
            SystemException.class, header, context);

        // The responder is closed before the container.
        responder.close();
        container.close();
    }
}
