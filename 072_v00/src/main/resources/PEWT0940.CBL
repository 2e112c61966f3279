      * PEWT0940: record of 797 bytes.
       01  PEWT0940.
           05  W094-NUMCLIEN           PIC X(08).
           05  W094-EMAIL              PIC X(80).
           05  W094-EMAIL2             PIC X(80).
           05  W094-EMAIL3             PIC X(80).
           05  W094-EMAIL4             PIC X(80).
           05  W094-SITCLIENTE         PIC X(01).
           05  W094-UTILCTAS           PIC X(01).
           05  W094-FECVTAS            PIC X(10).
           05  W094-NACIHMAY           PIC X(10).
           05  W094-FECMATRIM          PIC X(10).
           05  W094-FECDATC            PIC X(10).
           05  W094-FEULMOD            PIC X(10).
           05  W094-FEULBAJA           PIC X(10).
           05  W094-FEEXCLUSI          PIC X(10).
           05  W094-FECHAMAI           PIC X(10).
           05  W094-FECHALLA           PIC X(10).
           05  W094-FECHAEMA           PIC X(10).
           05  W094-FECHACEL           PIC X(10).
           05  FILLER                  PIC X(357).
