/*
 * Unchecked exception whose message is the strand name passed to its constructor.
 */
package de.alsavan.limodor2.reports.error;

public class CalculationException extends RuntimeException
{
   private static final long serialVersionUID = 1655248879469264438L;

   public CalculationException(final String strandName)
   {
      super(strandName);
   }
}
