/*
 * Evaluates binary comparison operators. The argument count is checked first, then both arguments
 * are evaluated in order, left before right. The greater-than forms reuse the less-than helpers
 * with the operands swapped, and the result is one of the two shared boolean values. The helpers
 * turn object values into strings. Loose equality also converts between numbers, strings and
 * booleans before comparing.
 */
package app.navigation;

import java.util.ArrayList;

public final class ValueComparator extends Operator {
   @Override
   public final Value evaluate(String operatorName, EvalContext context, ArrayList args) {
      OperatorChecks.checkArgumentCount(2, OperatorChecks.operatorFor(operatorName).name(), args);
      Value leftArgument = (Value)args.get(0);
      Value left = context.evaluator.evaluate(context, leftArgument);
      Value rightArgument = (Value)args.get(1);
      Value right = context.evaluator.evaluate(context, rightArgument);
      boolean result;
      switch (OperatorChecks.operatorFor(operatorName)) {
         case EQUALS:
            result = isEqual(left, right);
            break;
         case GREATER_THAN:
            // a > b is computed as b < a, so NaN and mixed zero pairs give false here just as in
            // isLessThan.
            result = isLessThan(right, left);
            break;
         case GREATER_THAN_EQUALS:
            result = isLessThanOrEqual(right, left);
            break;
         case IDENTITY_EQUALS:
            result = OperatorChecks.strictEquals(left, right);
            break;
         case IDENTITY_NOT_EQUALS:
            result = !OperatorChecks.strictEquals(left, right);
            break;
         case LESS_THAN:
            result = isLessThan(left, right);
            break;
         case LESS_THAN_EQUALS:
            result = isLessThanOrEqual(left, right);
            break;
         case NOT_EQUALS:
            result = !isEqual(left, right);
            break;
         default:
            unsupportedOperation(operatorName);
            throw null;
      }

      if (result) {
         return Value.TRUE_VALUE;
      }
      return Value.FALSE_VALUE;
   }

   /**
    * Compares as "not right < left", but only when both sides are strings or both numbers are
    * non-NaN; so NaN <= 1 is false even though 1 < NaN is also false.
    */
   public static boolean isLessThanOrEqual(Value left, Value right) {
      if (left instanceof ObjectValue) {
         left = new StringValue(left.stringValue());
      }
      if (right instanceof ObjectValue) {
         right = new StringValue(right.stringValue());
      }
      return (left instanceof StringValue && right instanceof StringValue
              || !Double.isNaN(left.numberValue().doubleValue()) && !Double.isNaN(right.numberValue().doubleValue()))
              && !isLessThan(right, left);
   }

   public static boolean isLessThan(Value left, Value right) {
      if (left instanceof ObjectValue) {
         left = new StringValue(left.stringValue());
      }
      if (right instanceof ObjectValue) {
         right = new StringValue(right.stringValue());
      }
      // String order comes from compareTo on UTF-16 code units, so "10" < "9" is true.
      if (left instanceof StringValue && right instanceof StringValue) {
         return ((StringValue)left).value.compareTo(((StringValue)right).value) < 0;
      }
      double leftNumber = left.numberValue();
      double rightNumber = right.numberValue();
      if (!Double.isNaN(leftNumber) && !Double.isNaN(rightNumber)) {
         // positive and negative zero are not less than each other
         if (leftNumber == 0.0D && rightNumber == -0.0D || leftNumber == -0.0D && rightNumber == 0.0D) {
            return false;
         }
         if (Double.compare(leftNumber, rightNumber) < 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Values of the same class compare directly; values of different classes are converted step by
    * step and compared again through recursion.
    */
   public static boolean isEqual(Value left, Value right) {
      if (left.getClass().equals(right.getClass())) {
         if (left instanceof UndefinedValue || left instanceof NullValue) {
            return true;
         } else {
            if (left instanceof NumberValue) {
               // The NaN checks make NaN unequal even to itself, while 0.0 and -0.0 compare equal
               // through ==.
               return !Double.isNaN(left.numberValue().doubleValue()) && !Double.isNaN(right.numberValue().doubleValue())
                       && left.numberValue().doubleValue() == right.numberValue().doubleValue();
            } else if (left instanceof StringValue) {
               return left.stringValue().equals(right.stringValue());
            } else if (left instanceof BooleanValue) {
               return left.booleanValue().equals(right.booleanValue());
            } else {
               // Any other same-class values are equal only when they are the same instance.
               return left == right;
            }
         }
      } else if ((left instanceof UndefinedValue || left instanceof NullValue) && (right instanceof UndefinedValue || right instanceof NullValue)) {
         return true;
      } else if (left instanceof NumberValue && right instanceof StringValue) {
         return isEqual(left, new NumberValue(right.numberValue()));
      } else if (left instanceof StringValue && right instanceof NumberValue) {
         return isEqual(new NumberValue(left.numberValue()), right);
      } else if (left instanceof BooleanValue) {
         return isEqual(new NumberValue(left.numberValue()), right);
      } else if (right instanceof BooleanValue) {
         return isEqual(left, new NumberValue(right.numberValue()));
      } else if ((left instanceof StringValue || left instanceof NumberValue) && right instanceof ObjectValue) {
         return isEqual(left, new StringValue(right.stringValue()));
      } else if (left instanceof ObjectValue && (right instanceof StringValue || right instanceof NumberValue)) {
         return isEqual(new StringValue(left.stringValue()), right);
      } else {
         return false;
      }
   }
}
